/*
 * Settings screen for the text size. The current value is read from SharedPreferences and shown in
 * txt_textsize, and a single-choice dialog of six sizes writes a new int back. It also shows a
 * native ad and loads an interstitial, both started only from the callback given to o_2.a in
 * onCreate. Back shows a loaded interstitial first and otherwise finishes, as in HistoryActivity.
 */
package com.tornetix.kannadaurdutranslator;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.Arrays;
import java.util.Map;

import s1.l_2;
import s1.m_2;
import s1.o_2;
import s1.v_2;

public class SettingActivity extends AppCompatActivity {
    private SharedPreferences prefs;
    private View backButton;
    private TextView textSizeText;
    private LinearLayout textSizeLayout;
    /**
     * Text size in sp derived from R.dimen.first_language_textsize in onCreate; used whenever the
     * preference has no stored value yet.
     */
    private int defaultTextSize;
    private FrameLayout nativeAdContainer;
    private s1.f_2 interstitialRequest;
    private d2.a_2 interstitialAd;
    private NativeAd nativeAd;
    View.OnClickListener backClickListener = new SettingBackClickListener();
    /**
     * Sizes offered in the dialog; the chosen string is parsed to an int before it is stored.
     */
    String[] textSizes = {"12","16","20","24","28", "32"};
    private void showTextSizeDialog(View v){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setTitle(getString(R.string.text_size));
        // Finds the stored size among the strings: a stored 20 gives index 2, while a value not in
        // the list, such as a default of 18, gives -1 and the dialog opens with nothing checked.
        int index = Arrays.asList(textSizes).indexOf(""+prefs.
                getInt(getString(R.string.preference_textsize_key), defaultTextSize));
        DialogInterface.OnClickListener listener =
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        SharedPreferences.Editor editor = prefs.edit();
                        // Choosing row i stores parseInt(textSizes[i]), so row 4 saves 28; commit
                        // writes synchronously before the label is updated.
                        editor.putInt(getString(R.string.preference_textsize_key),Integer.parseInt(textSizes[i]));
                        editor.commit();
                        textSizeText.setText(textSizes[i]);
                        dialogInterface.dismiss();
                    }

                };
        // Picking an item saves and closes at once; only Cancel closes without saving.
        builder.setSingleChoiceItems(textSizes, index, listener);

        builder.setNegativeButton(getString(R.string.cancel_button), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
            }
        });

        builder.show();

    }
    /**
     * Keeps at most one ad reference. a() is called on the previous ad before the field is
     * replaced; then a fresh ad_unified view is filled and swapped into fl_adplaceholder, removing
     * whatever it held.
     */
    private void showNativeAd(NativeAd nativeAd){
        if (this.nativeAd != null) {
            this.nativeAd.a();
        }
        this.nativeAd = nativeAd;
        FrameLayout frameLayout =
                findViewById(R.id.fl_adplaceholder);
        NativeAdView nativeAdView = (NativeAdView) getLayoutInflater()
                .inflate(R.layout.ad_unified, null);
        populateNativeAdView(nativeAd, nativeAdView);
        frameLayout.removeAllViews();
        frameLayout.addView(nativeAdView);
    }
    /**
     * Each asset view is registered on adView before it is filled, and setNativeAd comes last,
     * after every asset has been set. Headline and media are filled without a null check; each
     * other asset is hidden when its getter returns null.
     */
    private void populateNativeAdView(NativeAd nativeAd, NativeAdView adView) {

        adView.setMediaView(adView.findViewById(R.id.ad_media));


        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));


        ((TextView) adView.getHeadlineView()).setText(nativeAd.e());
        adView.getMediaView().setMediaContent(nativeAd.g());


        if (nativeAd.c() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.c());
        }


        if (nativeAd.d() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.d());
        }


        if (nativeAd.f() == null) {
            // GONE here, unlike the INVISIBLE used for the other missing assets, so a missing icon
            // takes no space in the layout.
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(
                    nativeAd.f().a());
            adView.getIconView().setVisibility(View.VISIBLE);
        }


        if (nativeAd.h() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.h());
        }


        if (nativeAd.j() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.j());
        }


        if (nativeAd.i() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView())
                    .setRating(nativeAd.i().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }


        if (nativeAd.b() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.b());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }


        adView.setNativeAd(nativeAd);

        // The callback only calls through to super.a(), so it adds no behavior of its own.
        nativeAd.g().getVideoController().a(new v_2.a_2() {
            @Override
            public void a() {
                super.a();

            }
        });
    }
    private void loadInterstitialAd() {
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
                                // Clearing the field sends the next back press to the finish()
                                // branch.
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
     * Builds the loader for native_ad_unit_id. The lambda given to c passes each delivered ad to
     * showNativeAd, and the listener given to e leaves g empty, so calls to it change nothing on
     * screen.
     */
    private void loadNativeAd(){
        s1.e_2.a_2 builder =
                new s1.e_2.a_2(this,
                        getApplicationContext().getString(R.string.native_ad_unit_id));
        builder.c(nativeAd -> showNativeAd(nativeAd));


        builder.e(new s1.c_2() {
            @Override
            public void g(m_2 adError) {

            }
        }).a().a(new s1.f_2.a_2().c());

    }
    /**
     * Runs from the o_2.a callback, so neither ad is requested before that callback fires; an
     * empty status map skips the log loop and still loads both.
     */
    private void onAdsInitialized(y1.b_2 initializationStatus) {
        Map<String, y1.a_2> statusMap = initializationStatus.a();

        for(String adapterClass: statusMap.keySet()){
            y1.a_2 status= statusMap.get(adapterClass);
            Log.d("MyApp",
                    String.format(
                            "Adapter name: %s, Description: %s, Latency: %d",
                            adapterClass,status.a(),status.b()));
        }



        loadNativeAd();
        loadInterstitialAd();
    }
    @Override
    public void onBackPressed() {
        // Show the interstitial if one is loaded; its dismissal then finishes the activity
        if (interstitialAd != null) {
            interstitialAd.d(this);
            return;
        } else {

            finish();
        }
        super.onBackPressed();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        D().k();
        nativeAdContainer=findViewById(R.id.fl_adplaceholderStng);
        o_2.a(this,
                initializationStatus -> {
                    onAdsInitialized(initializationStatus);

                });
        // getDimension returns pixels, so dividing by scaledDensity gives sp, truncated by the
        // cast: 54 px at scaledDensity 3.0 gives 18.
        defaultTextSize = (int) (getResources().getDimension(R.dimen.first_language_textsize) /
                getResources().getDisplayMetrics().scaledDensity);
        prefs = getSharedPreferences(getString(R.string.preference_translator_key),
                Context.MODE_PRIVATE);
        // Falls back to defaultTextSize when no size has been saved yet.
        int textSize=prefs.getInt(getString(R.string.preference_textsize_key),defaultTextSize);

        backButton=findViewById(R.id.img_back);
        textSizeText = findViewById(R.id.txt_textsize);
        textSizeLayout = findViewById(R.id.ll_textsize);
        textSizeText.setText(""+textSize);
        backButton.setOnClickListener(backClickListener);
        // showTextSizeDialog does not use its View argument; the dialog always reads the current
        // preference.
        textSizeLayout.setOnClickListener(this::showTextSizeDialog);

    }
    /**
     * The back button goes through onBackPressed, so it follows the same interstitial-or-finish
     * path as the system back key.
     */
    class SettingBackClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {

            onBackPressed();

        }
    }
}
