package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.MediaContent;

/**
 * Stand-in for the ad SDK's native ad, which no registry here serves. It carries a headline, a
 * body, a call to action and a media content, and no advertiser, icon, price, star rating or
 * store. a() destroys it, releasing its assets.
 */
public class NativeAd {
    private String headline = "Stand-in ad";
    private String body = "No ad network is reached here.";
    private String callToAction = "Open";
    private MediaContent mediaContent = new MediaContent();

    public void a() {
        headline = null;
        body = null;
        callToAction = null;
        mediaContent = null;
    }

    public String b() {
        return null;
    }

    public String c() {
        return body;
    }

    public String d() {
        return callToAction;
    }

    public String e() {
        return headline;
    }

    public Image f() {
        return null;
    }

    public MediaContent g() {
        return mediaContent;
    }

    public String h() {
        return null;
    }

    public Double i() {
        return null;
    }

    public String j() {
        return null;
    }

    /** Hears each loaded native ad. */
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }

    /** An image asset: a() is its drawable. */
    public abstract static class Image {
        public abstract Drawable a();
    }
}
