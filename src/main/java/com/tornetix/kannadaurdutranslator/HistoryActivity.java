/*
 * Shows type-1 history rows from HistoryDbHelper in a ListView and reloads them whenever the
 * search text, the sort spinner, closing the search or the delete dialog changes what should be
 * listed. Each reload runs searchHistory, wraps the result in a new HistoryAdapter, sets that
 * adapter on the list and rewrites the counter as "<count> <counter string>". historyEntries is
 * the list every handler reads and refills, sometimes in place and sometimes by replacing it. Ads
 * start only from the callback given to o_2.a in onCreate, which logs adapter statuses and then
 * creates the banner and loads the interstitial.
 */
package com.tornetix.kannadaurdutranslator;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import customclass.CustomSearchView;

import java.util.ArrayList;
import java.util.Map;

import s1.i_2;
import s1.l_2;
import s1.o_2;

public class HistoryActivity extends AppCompatActivity {
    private ArrayList<HistoryEntry> historyEntries;
    /**
     * Static, so the adapter reference outlives a single activity instance; every reload replaces
     * it with a new adapter.
     */
    private static HistoryAdapter historyAdapter;
    private HistoryDbHelper historyDb;
    private View backButton;
    /**
     * Spinner position i selects sortOptions.get(i), so the order in which addSortOptions adds
     * entries is the order the spinner shows.
     */
    public ArrayList<SortOption> sortOptions = new ArrayList<SortOption>();
    private CustomSearchView searchView;
    private TextView counterText;
    private TextView historyText;
    private ImageView historyImage;
    private ImageView deleteButton;
    private FrameLayout adContainer;
    private s1.f_2 interstitialRequest;
    private d2.a_2 interstitialAd;
    private i_2 bannerAd;

    /**
     * Used by the back button; it routes through onBackPressed so the button and the system back
     * key follow the same path.
     */
    View.OnClickListener backClickListener = new HistoryBackClickListener();
    /**
     * Appends four options: 0 date DESC, 1 date ASC, 2 name ASC, 3 name DESC. Column and order go
     * straight into searchHistory's ORDER BY, so they must stay real column names and ASC or DESC.
     * Calling this twice would duplicate every entry.
     */
    public void addSortOptions(){
        SortOption sortByDateDESC = new SortOption();
        sortByDateDESC.setLabel(getResources().getString(R.string.date));
        sortByDateDESC.setColumn("created_date");
        sortByDateDESC.setOrder("DESC");
        sortByDateDESC.setDirection("down");
        sortOptions.add(sortByDateDESC);

        SortOption sortByDateASC = new SortOption();
        sortByDateASC.setLabel(getResources().getString(R.string.date));
        sortByDateASC.setColumn("created_date");
        sortByDateASC.setOrder("ASC");
        sortByDateASC.setDirection("up");
        sortOptions.add(sortByDateASC);

        SortOption sortByNameASC = new SortOption();
        sortByNameASC.setLabel(getResources().getString(R.string.name));
        sortByNameASC.setColumn("input_text");
        sortByNameASC.setOrder("ASC");
        sortByNameASC.setDirection("up");
        sortOptions.add(sortByNameASC);

        SortOption sortByNameDESC = new SortOption();
        sortByNameDESC.setLabel(getResources().getString(R.string.name));
        sortByNameDESC.setColumn("input_text");
        sortByNameDESC.setOrder("DESC");
        sortByNameDESC.setDirection("down");
        sortOptions.add(sortByNameDESC);

    }

    private s1.g_2 createAdSize(){
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        // Converts the screen width from pixels to density-independent units, truncating: 1080 px
        // at density 2.75 gives 392.7, so 392 is passed to s1.g_2.a.
        int adWidth = (int) (widthPixels / density);
        return s1.g_2.a(this, adWidth);

    }
    /**
     * Needs bannerAd to exist already; setupBannerAd creates it before calling here.
     */
    private void loadBannerAd(){
        s1.f_2 adRequest = new s1.f_2.a_2().c();
        s1.g_2 adSize = createAdSize();
        bannerAd.setAdSize(adSize);
        bannerAd.b(adRequest);


    }
    private void setupBannerAd(){
        bannerAd = new i_2(HistoryActivity.this);
        bannerAd.setAdUnitId(getString(R.string.banner_ad_unit));
        // The banner is added to adContainer before its request is sent.
        adContainer.addView(bannerAd);
        loadBannerAd();

    }
    private void loadInterstitialAd() {
        // The request is kept in a field, and the ad is stored only when the callback's b arrives,
        // so until then interstitialAd stays null.
        interstitialRequest = new s1.f_2.a_2().c();
        d2.a_2.a(this,
                getString(R.string.interstitial_full_screen),
                interstitialRequest,
                new d2.b_2() {
                    @Override
                    public void b(d2.a_2 ad) {
                        interstitialAd = ad;
                        interstitialAd.b(new l_2() {
                            @Override
                            public void b() {
                                super.b();
                                // Once this callback fires after the ad has been shown, the screen
                                // ends here rather than in onBackPressed.
                                finish();
                            }


                            @Override
                            public void c(s1.a_2 adError) {
                                super.c(adError);
                                // Clearing the field makes the next onBackPressed take the
                                // finish() branch instead of trying this ad again.
                                interstitialAd = null;
                            }

                            @Override
                            public void e() {
                                super.e();
                            }
                        });

                    }
                });
    }
    /**
     * Runs from the o_2.a callback, so the banner and interstitial are never set up before that
     * callback fires.
     */
    private void onAdsInitialized(y1.b_2 initializationStatus) {
        Map<String, y1.a_2> statusMap = initializationStatus.a();

        // Logs one line per key of the status map; an empty map logs nothing, and setup still
        // continues.
        for(String adapterClass: statusMap.keySet()){
            y1.a_2 status= statusMap.get(adapterClass);
            Log.d("MyApp",
            String.format(
                "Adapter name: %s, Description: %s, Latency: %d",
                adapterClass,status.a(),status.b()));
        }


        setupBannerAd();
        loadInterstitialAd();
    }
    @Override
    public void onBackPressed() {
        // Show the interstitial if one is loaded; its dismissal then finishes the activity
        if (interstitialAd != null) {
            interstitialAd.d(this);
            return;
        } else {

            // With no interstitial loaded, back finishes at once.
            finish();
        }
        super.onBackPressed();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_history);
        D().k();
        adContainer=findViewById(R.id.adView_container);
        o_2.a(this,
                initializationStatus -> {
                    onAdsInitialized(initializationStatus);

                });

        backButton = findViewById(R.id.img_back);
        deleteButton = findViewById(R.id.img_delete);
        backButton.setOnClickListener(backClickListener);
        historyDb=new HistoryDbHelper(this);
        // Empty search text becomes the pattern "%%", which matches every type-1 row whose
        // input_text is not null, newest created_date first.
        historyEntries= historyDb.searchHistory("",
                "created_date","DESC");
        historyAdapter = new HistoryAdapter(historyEntries,getApplicationContext());
        ListView historyList = findViewById(R.id.list_history);
        historyList.setAdapter(historyAdapter);


        searchView = findViewById(R.id.sv_search);
        historyImage=findViewById(R.id.img_history);
        historyText=findViewById(R.id.txt_history);


        // Both callbacks refill the existing historyEntries list in place and ignore the spinner,
        // so results here are always ordered by created_date DESC. They read counterText, which is
        // assigned further down; the field is only read when a callback runs, after onCreate has
        // set it.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                historyEntries.clear();
                historyEntries.addAll(historyDb.searchHistory(s,
                        "created_date","DESC"));
                historyAdapter = new HistoryAdapter(historyEntries,getApplicationContext());
                historyList.setAdapter(historyAdapter);
                counterText.setText(historyAdapter.getCount()+" "+getResources().getString(R.string.counter));
                // Returning false leaves the SearchView's own default handling of the submit in
                // place.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                historyEntries.clear();
                historyEntries.addAll(historyDb.searchHistory(s,
                        "created_date","DESC"));
                historyAdapter = new HistoryAdapter(historyEntries,getApplicationContext());
                historyList.setAdapter(historyAdapter);
                counterText.setText(historyAdapter.getCount()+" "+getResources().getString(R.string.counter));
                return false;
            }


        });
        // Opening the search hides the empty-state image and text; onClose shows them again.
        searchView.setOnSearchClickListener(new HistorySearchClickListener());
        searchView.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                historyImage.setVisibility(View.VISIBLE);
                historyText.setVisibility(View.VISIBLE);
                // Unlike the query callbacks, this replaces historyEntries with a fresh list of
                // all type-1 rows instead of refilling the old one.
                historyEntries= historyDb.searchHistory("",
                        "created_date","DESC");
                historyAdapter = new HistoryAdapter(historyEntries,getApplicationContext());
                historyList.setAdapter(historyAdapter);
                counterText.setText(historyAdapter.getCount()+" "+getResources().getString(R.string.counter));

                return false;
            }
        });
        counterText=findViewById(R.id.txt_history_counter);
        counterText.setText(historyEntries.size()+" "+getResources().getString(R.string.counter));
        deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(HistoryActivity.this);
                builder.setTitle("Alert");
                // Not cancelable, so the dialog closes only through one of its two buttons.
                builder.setMessage(getResources().getString(R.string.clear_all_data)).setCancelable(false).setPositiveButton(getResources().getString(R.string.ok_button),
                        new DialogInterface.OnClickListener(){
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Only rows with history_type 1 are removed and type-2 rows stay.
                                // The reload that follows finds no type-1 rows, so the counter
                                // reads 0 followed by the counter string.
                                historyDb.deleteHistoryType1();
                                historyEntries= historyDb.searchHistory("",
                                        "created_date","DESC");
                                historyAdapter = new HistoryAdapter(historyEntries,getApplicationContext());
                                historyList.setAdapter(historyAdapter);
                                counterText.setText(historyEntries.size()+" "+getResources().getString(R.string.counter));
                                dialog.dismiss();
                            }
                        }).setNegativeButton(getResources().getString(R.string.cancel_button), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int id) {
                        d.cancel();
                    }
                });
                AlertDialog alert = builder.create();
                alert.show();

            }
        });
        final Spinner sortBySpinner = findViewById(R.id.spinner_sort_by);
        // Must run before the adapter is built so that the spinner and sortOptions share the same
        // four positions.
        addSortOptions();
        SortOptionAdapter sortByAdapter = new SortOptionAdapter(this,
                R.layout.sortby_spinner_item, sortOptions, getResources());
        sortBySpinner.setAdapter(sortByAdapter);
        sortBySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                // Combines the current search text with the chosen option: picking position 2 runs
                // searchHistory(query, "input_text", "ASC").
                SortOption sortBy=sortOptions.get(pos);
                historyEntries= historyDb.searchHistory(searchView.getQuery().toString(),
                        sortBy.getColumn(),sortBy.getOrder());
                historyAdapter = new HistoryAdapter(historyEntries,getApplicationContext());
                historyList.setAdapter(historyAdapter);
                counterText.setText(historyEntries.size()+" "+getResources().getString(R.string.counter));


            }

            public void onNothingSelected(AdapterView<?> parent) {
                // Do nothing.
            }
        });


    }
    /**
     * Paired with the OnCloseListener, which makes the same two views visible again.
     */
    class HistorySearchClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {

            historyImage.setVisibility(View.GONE);
            historyText.setVisibility(View.GONE);


        }
    }
    class HistoryBackClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {


            onBackPressed();

        }
    }
}
