/*
 * Drives HistoryActivity against a database seeded in setUp with three rows of type 1 and one of
 * type 2, and checks its listing, search, sorting, clearing, back interstitial and banner.
 * listed() reads the input texts from the list's adapter and assertCount reads the counter text,
 * so each check sees what the screen would show. After a click whose effect arrives through the
 * main looper, such as a spinner selection or a dialog dismissal, the test idles that looper
 * before it reads the result.
 */
package com.tornetix.kannadaurdutranslator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import customclass.CustomSearchView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HistoryActivityTest {
    private HistoryDbHelper historyDb;
    private HistoryActivity activity;

    @Before
    public void setUp() {
        historyDb = new HistoryDbHelper(RuntimeEnvironment.getApplication());
        // The created dates 1000 to 4000 fix the date order, and the last argument is the type.
        // "apple pie" is type 2, so it never shows here, even though it matches the queries "pp"
        // and "e".
        historyDb.insertHistory("cherry", "chereza", "English", "Kannada", 1000, 1);
        historyDb.insertHistory("apple", "seba", "English", "Urdu", 2000, 1);
        historyDb.insertHistory("banana", "bale", "English", "Kannada", 3000, 1);
        historyDb.insertHistory("apple pie", "pie", "English", "Urdu", 4000, 2);
        // setup() runs the activity through create, start and resume, so the list is loaded before
        // each test reads it.
        activity = Robolectric.buildActivity(HistoryActivity.class).setup().get();
    }

    @Test
    public void listsTypeOneRowsNewestFirstWithTheirCount() {
        assertFalse(activity.getActionBar().isShowing());
        ListView list = activity.findViewById(R.id.list_history);
        // Newest first: created dates 3000, 2000 and 1000 in that order.
        assertEquals(Arrays.asList("banana", "apple", "cherry"), listed());
        View row = list.getAdapter().getView(1, null, list);
        assertEquals("apple", text(row, R.id.txt_input_text));
        assertEquals("seba", text(row, R.id.txt_translate_text));
        assertEquals("English", text(row, R.id.txt_from_language));
        assertEquals("Urdu", text(row, R.id.txt_to_language));
        // With three rows listed, the counter reads "3 " followed by the counter string.
        assertCount(3);
    }

    @Test
    public void searchFiltersByInputTextAndClosingShowsAllAgain() {
        CustomSearchView search = activity.findViewById(R.id.sv_search);
        // Opening the search field hides the history image and title, which show again once it is
        // closed.
        search.setIconified(false);
        assertEquals(View.GONE, activity.findViewById(R.id.img_history).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.txt_history).getVisibility());

        // A query that is not submitted already filters: "an" matches only banana.
        search.setQuery("an", false);
        assertEquals(Arrays.asList("banana"), listed());
        assertCount(1);
        // The submitted "pp" matches apple, and also "apple pie", which stays out because it is
        // type 2.
        search.setQuery("pp", true);
        assertEquals(Arrays.asList("apple"), listed());
        assertCount(1);

        // The query is cleared before the field closes, and then all three rows show again.
        search.setQuery("", false);
        search.setIconified(true);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.img_history).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.txt_history).getVisibility());
        assertEquals(Arrays.asList("banana", "apple", "cherry"), listed());
        assertCount(3);
    }

    @Test
    public void sortOptionsReloadInTheirOrderKeepingTheSearchText() {
        Spinner spinner = activity.findViewById(R.id.spinner_sort_by);
        // Four options. Position 1 is date with an up arrow and position 3 is name with a down
        // arrow; getDropDownView gives the same view as getView.
        assertEquals(4, spinner.getAdapter().getCount());
        View dateUp = spinner.getAdapter().getView(1, null, spinner);
        assertEquals(activity.getString(R.string.date), text(dateUp, R.id.txt_sort_label));
        assertEquals(android.R.drawable.arrow_up_float, arrow(dateUp));
        View nameDown = spinner.getAdapter().getDropDownView(3, null, spinner);
        assertEquals(activity.getString(R.string.name), text(nameDown, R.id.txt_sort_label));
        assertEquals(android.R.drawable.arrow_down_float, arrow(nameDown));

        ((CustomSearchView) activity.findViewById(R.id.sv_search)).setQuery("e", false);
        // "e" matches apple (2000) and cherry (1000), listed newest first; banana has no "e".
        assertEquals(Arrays.asList("apple", "cherry"), listed());
        select(spinner, 1);
        // Date ascending puts cherry (1000) before apple (2000), and the search text still
        // applies.
        assertEquals(Arrays.asList("cherry", "apple"), listed());
        select(spinner, 2);
        assertEquals(Arrays.asList("apple", "cherry"), listed());
        select(spinner, 3);
        assertEquals(Arrays.asList("cherry", "apple"), listed());
        // The counter follows the filtered list, so it shows 2 and not 3.
        assertCount(2);
    }

    @Test
    public void clearAllAsksThenDeletesOnlyTypeOneRows() {
        activity.findViewById(R.id.img_delete).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.clear_all_data), shadowOf(dialog).getMessage());
        // Cancel only closes the dialog: all three rows stay on screen and in the database.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertEquals(3, listed().size());
        // An empty query matches every row of the type.
        assertEquals(3, historyDb.searchHistory("", "created_date", "DESC").size());

        activity.findViewById(R.id.img_delete).performClick();
        // Confirming deletes the type-1 rows; the type-2 "apple pie" row is still there
        // afterwards.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, listed().size());
        assertCount(0);
        assertEquals(1, historyDb.searchHistoryType2("", "created_date", "DESC").size());
    }

    @Test
    public void backShowsTheLoadedInterstitialAndFinishesOnItsDismissal() {
        activity.findViewById(R.id.img_back).performClick();
        // The shown interstitial is the latest dialog, and the activity goes on until that dialog
        // is dismissed.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(activity.isFinishing());
        ShadowDialog.getLatestDialog().dismiss();
        // The dismiss listener runs through the main looper, so the activity is seen finishing
        // only after idling.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void bannerFillsTheScreenWidthInTheContainer() {
        FrameLayout container = activity.findViewById(R.id.adView_container);
        assertEquals(1, container.getChildCount());
        View banner = container.getChildAt(0);
        assertTrue(banner instanceof s1.i_2);
        // The banner is as wide as the display in pixels.
        assertEquals(activity.getResources().getDisplayMetrics().widthPixels, banner.getWidth());
    }

    /**
     * Reads the adapter's items rather than the drawn rows, so no layout pass is needed.
     */
    private List<String> listed() {
        ListAdapter adapter = ((ListView) activity.findViewById(R.id.list_history)).getAdapter();
        List<String> inputs = new ArrayList<String>();
        for (int i = 0; i < adapter.getCount(); i++) {
            inputs.add(((HistoryEntry) adapter.getItem(i)).getInputText());
        }
        return inputs;
    }

    private void assertCount(int count) {
        // The counter text is the count, a space, then the counter string, as in "2 " followed by
        // that string.
        assertEquals(count + " " + activity.getString(R.string.counter),
                text(activity.getWindow().getDecorView(), R.id.txt_history_counter));
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static int arrow(View sortOptionView) {
        ImageView arrow = sortOptionView.findViewById(R.id.img_sort_direction);
        // The drawable remembers the resource id it was loaded from, so the test can tell the up
        // arrow from the down arrow.
        return shadowOf(arrow.getDrawable()).getCreatedFromResId();
    }

    private static void select(Spinner spinner, int position) {
        spinner.setSelection(position);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
