package com.tornetix.kannadaurdutranslator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/**
 * Starts the app as Android does: MyApplication from the manifest, then each launcher screen.
 * This is also the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void startsTheApplicationAndEachLauncherScreenWithAnAppOpenAd() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        assertTrue(application instanceof MyApplication);
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(application.getPackageName());
        List<ResolveInfo> screens = application.getPackageManager().queryIntentActivities(launcher, 0);
        assertEquals(2, screens.size());

        for (ResolveInfo screen : screens) {
            Activity activity = start(application, launcher, screen);
            assertFalse(activity.isFinishing());
        }
        // The app-open ad loaded while the first screen started, so the second one showed it.
        Dialog appOpenAd = ShadowDialog.getLatestDialog();
        assertTrue(appOpenAd.isShowing());
        // Dismissing it loads the next, which shows when a screen starts again.
        appOpenAd.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        start(application, launcher, screens.get(0));
        assertNotSame(appOpenAd, ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    private Activity start(Application application, Intent launcher, ResolveInfo screen)
            throws ClassNotFoundException {
        Intent intent = new Intent(launcher).setClassName(application, screen.activityInfo.name);
        return Robolectric.buildActivity(Class.forName(screen.activityInfo.name)
                .asSubclass(Activity.class), intent).setup().get();
    }
}
