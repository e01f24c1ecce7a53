package androidx.appcompat.app;

import android.app.Activity;

/**
 * Stand-in for appcompat's AppCompatActivity, which no registry here serves: a plain Activity
 * whose D() gives the action bar that the screens hide.
 */
public class AppCompatActivity extends Activity {
    public ActionBar D() {
        return new ActionBar(this);
    }
}
