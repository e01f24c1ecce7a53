package d2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

import s1.f_2;
import s1.l_2;

/**
 * Stand-in for the ad SDK's interstitial, which no registry here serves. a() loads one at once and
 * hands it to the callback on the main thread after the call returns. d() shows a plain
 * full-screen placeholder in a dialog and reports it shown; closing the dialog reports it
 * dismissed, through the callback set with b().
 */
public class a_2 {
    private l_2 callback;

    public static void a(Context context, String adUnitId, f_2 adRequest, b_2 loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.b(new a_2()));
    }

    public void b(l_2 callback) {
        this.callback = callback;
    }

    public void d(Activity activity) {
        TextView placeholder = new TextView(activity);
        placeholder.setText("Ad");
        placeholder.setGravity(Gravity.CENTER);
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(placeholder);
        dialog.setOnDismissListener(dismissed -> callback.b());
        dialog.show();
        new Handler(Looper.getMainLooper()).post(() -> callback.e());
    }
}
