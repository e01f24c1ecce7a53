/*
 * Drives SettingActivity against the preferences file named by preference_translator_key, checking
 * the text size it shows, the size dialog, the native ad and the back interstitial. Each start()
 * builds a new activity, so the size it shows comes from what is stored at that moment. commit()
 * writes the value before the next start reads it.
 */
package com.tornetix.kannadaurdutranslator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    private Context context;
    private SharedPreferences prefs;
    private String textSizeKey;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        prefs = context.getSharedPreferences(context.getString(R.string.preference_translator_key),
                Context.MODE_PRIVATE);
        textSizeKey = context.getString(R.string.preference_textsize_key);
    }

    @Test
    public void showsTheStoredTextSizeOrTheDefault() {
        // With nothing stored, the screen shows the default, 18.
        assertEquals("18", textSize(start()));
        prefs.edit().putInt(textSizeKey, 24).commit();
        assertEquals("24", textSize(start()));
    }

    @Test
    public void pickingASizeStoresItAndCancelChangesNothing() {
        prefs.edit().putInt(textSizeKey, 20).commit();
        SettingActivity activity = start();
        AlertDialog dialog = openTextSizeDialog(activity);
        ListView sizes = dialog.getListView();
        assertEquals(6, sizes.getCount());
        assertEquals("32", sizes.getItemAtPosition(5));
        // The stored 20 is checked at position 2 of the six sizes.
        assertEquals(2, sizes.getCheckedItemPosition());
        // Picking position 4 closes the dialog, stores 28 and shows it at once.
        shadowOf(dialog).clickOnItem(4);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertEquals(28, prefs.getInt(textSizeKey, 0));
        assertEquals("28", textSize(activity));

        dialog = openTextSizeDialog(activity);
        // Reopening checks position 4, so the dialog marks whatever size is stored.
        assertEquals(4, dialog.getListView().getCheckedItemPosition());
        // Cancel closes the dialog without writing, and a new start still shows 28.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertEquals(28, prefs.getInt(textSizeKey, 0));
        assertEquals("28", textSize(start()));
    }

    @Test
    public void defaultSizeOutsideTheListChecksNone() {
        AlertDialog dialog = openTextSizeDialog(start());
        // The default of 18 is not one of the listed sizes, so no item is checked.
        assertEquals(ListView.INVALID_POSITION, dialog.getListView().getCheckedItemPosition());
    }

    @Test
    public void nativeAdShowsItsAssetsAndHidesTheMissingOnes() {
        FrameLayout placeholder = start().findViewById(R.id.fl_adplaceholder);
        // After setup the stub's posted native ad has arrived and fills the placeholder with one
        // NativeAdView.
        assertEquals(1, placeholder.getChildCount());
        NativeAdView adView = (NativeAdView) placeholder.getChildAt(0);
        assertTrue(((TextView) adView.getHeadlineView()).getText().length() > 0);
        // The ad has a headline, body and call to action. The missing icon is GONE, while the
        // missing price, store, rating and advertiser are INVISIBLE and keep their space.
        assertEquals(View.VISIBLE, adView.getBodyView().getVisibility());
        assertTrue(((TextView) adView.getCallToActionView()).getText().length() > 0);
        assertEquals(View.GONE, adView.getIconView().getVisibility());
        assertEquals(View.INVISIBLE, adView.getPriceView().getVisibility());
        assertEquals(View.INVISIBLE, adView.getStoreView().getVisibility());
        assertEquals(View.INVISIBLE, adView.getStarRatingView().getVisibility());
        assertEquals(View.INVISIBLE, adView.getAdvertiserView().getVisibility());
    }

    @Test
    public void backShowsTheLoadedInterstitialAndFinishesOnItsDismissal() {
        SettingActivity activity = start();
        activity.onBackPressed();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(activity.isFinishing());
        ShadowDialog.getLatestDialog().dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    private static SettingActivity start() {
        return Robolectric.buildActivity(SettingActivity.class).setup().get();
    }

    private static String textSize(SettingActivity activity) {
        return ((TextView) activity.findViewById(R.id.txt_textsize)).getText().toString();
    }

    /**
     * Clicking the text-size row opens the dialog, and the latest alert dialog is that one.
     */
    private static AlertDialog openTextSizeDialog(SettingActivity activity) {
        activity.findViewById(R.id.ll_textsize).performClick();
        return ShadowAlertDialog.getLatestAlertDialog();
    }
}
