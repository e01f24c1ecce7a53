package com.tornetix.kannadaurdutranslator;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.google.android.gms.ads.appopen.AppOpenAd;

import s1.l_2;

/**
 * Follows the app's activities and shows the loaded app-open ad when one of them starts. Once
 * the ad is dismissed, the next one is loaded.
 */
public class AppOpenManager implements Application.ActivityLifecycleCallbacks {
    private Application application;
    private AppOpenAd appOpenAd;

    public AppOpenManager(Application application) {
        this.application = application;
        application.registerActivityLifecycleCallbacks(this);
        fetchAd();
    }

    private void fetchAd() {
        AppOpenAd.load(application, application.getString(R.string.app_open_ad_unit),
                new s1.f_2.a_2().c(),
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        appOpenAd = ad;
                    }
                });
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (appOpenAd == null) {
            return;
        }
        appOpenAd.setFullScreenContentCallback(new l_2() {
            @Override
            public void b() {
                super.b();
                fetchAd();
            }
        });
        // Cleared before showing, so an activity started while this ad is up shows nothing.
        AppOpenAd ad = appOpenAd;
        appOpenAd = null;
        ad.show(activity);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
