package w0;

import android.content.Context;

/**
 * Stand-in for the library call that MyApplication makes at start, which no registry here serves.
 * The platform loads all of the app's classes itself, so l() has nothing to install.
 */
public class a_2 {
    public static void l(Context context) {
    }
}
