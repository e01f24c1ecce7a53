package s1;

import android.content.Context;

/**
 * Stand-in for the ad SDK's banner size, which no registry here serves. a() gives the adaptive
 * size for a width in dp: that width, 50 dp high, or 90 dp from a tablet's 728 dp on.
 */
public class g_2 {
    int width;
    int height;

    private g_2(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public static g_2 a(Context context, int width) {
        return new g_2(width, width < 728 ? 50 : 90);
    }
}
