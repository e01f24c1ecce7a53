package s1;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.HashMap;
import java.util.Map;

import y1.a_2;
import y1.b_2;
import y1.c_2;

/**
 * Stand-in for the ad SDK's initializer, which no registry here serves. It reaches no ad network:
 * a() completes at once, and the listener hears it on the main thread after the call returns,
 * with this stand-in as the one adapter.
 */
public class o_2 {
    public static void a(Context context, c_2 listener) {
        long start = SystemClock.uptimeMillis();
        new Handler(Looper.getMainLooper()).post(() -> {
            Map<String, a_2> statuses = new HashMap<String, a_2>();
            statuses.put(o_2.class.getName(), new a_2("Stand-in, no ad network",
                    (int) (SystemClock.uptimeMillis() - start)));
            listener.a(new b_2(statuses));
        });
    }
}
