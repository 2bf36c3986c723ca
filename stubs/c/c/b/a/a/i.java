package c.c.b.a.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Part of the ad service stand-in: an interstitial ad. Every load answers "no fill" later on the
 * main looper, unless a test has called fill(true): then the load answers d() and a show answers
 * e() then a().
 */
public class i {
    public static final int NO_FILL = 3;
    private static boolean filling;

    public final Context context;
    public final a_2 a = new a_2();
    public String unitId;
    public b_2 listener = new b_2();
    public boolean loaded;

    public i(Context context) {
        this.context = context;
    }

    /** For tests only: whether loads from now on fill. */
    public static void fill(boolean fill) {
        filling = fill;
    }

    public void a(String unitId) {
        this.unitId = unitId;
    }

    public void a(b_2 listener) {
        this.listener = listener;
    }

    public boolean a() {
        return loaded;
    }

    public class a_2 {
        public void a(d request) {
            final boolean fills = filling;
            new Handler(Looper.getMainLooper()).post(() -> {
                loaded = fills;
                if (fills) {
                    listener.d();
                } else {
                    listener.a(NO_FILL);
                }
            });
        }

        public void c() {
            if (!loaded) return;
            loaded = false;
            listener.e();
            listener.a();
        }
    }
}
