package androidx.appcompat.app;

import android.app.Activity;

/**
 * Stand-in for appcompat's action bar, which no registry here serves: k() hides the action bar
 * of the activity's window.
 */
public class ActionBar {
    private Activity activity;

    ActionBar(Activity activity) {
        this.activity = activity;
    }

    public void k() {
        android.app.ActionBar actionBar = activity.getActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
    }
}
