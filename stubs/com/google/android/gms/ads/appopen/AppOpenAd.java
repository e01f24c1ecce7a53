package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import s1.f_2;
import s1.l_2;

/**
 * Stand-in for the ad SDK's app-open ad, which no registry here serves, shaped like the
 * interstitial d2.a_2 and shown the same way. load() loads one at once and hands it to the
 * callback on the main thread after the call returns.
 */
public class AppOpenAd extends d2.a_2 {
    public static void load(Context context, String adUnitId, f_2 adRequest,
                            AppOpenAdLoadCallback loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.onAdLoaded(new AppOpenAd()));
    }

    public void setFullScreenContentCallback(l_2 callback) {
        b(callback);
    }

    public void show(Activity activity) {
        d(activity);
    }

    public abstract static class AppOpenAdLoadCallback {
        public abstract void onAdLoaded(AppOpenAd ad);
    }
}
