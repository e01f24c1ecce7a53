package s1;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Stand-in for the ad SDK's native-ad loader, which no registry here serves. a() loads one
 * stand-in native ad and hands it, on the main thread after the call returns, to the listener
 * given to the builder's c(). It never fails, so the ad listener given to e() is not called.
 */
public class e_2 {
    private NativeAd.OnNativeAdLoadedListener listener;

    private e_2(NativeAd.OnNativeAdLoadedListener listener) {
        this.listener = listener;
    }

    public void a(f_2 adRequest) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onNativeAdLoaded(new NativeAd()));
    }

    public static class a_2 {
        private NativeAd.OnNativeAdLoadedListener listener;

        public a_2(Context context, String adUnitId) {
        }

        public a_2 c(NativeAd.OnNativeAdLoadedListener listener) {
            this.listener = listener;
            return this;
        }

        public a_2 e(c_2 adListener) {
            return this;
        }

        public e_2 a() {
            return new e_2(listener);
        }
    }
}
