package c.c.b.a.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import c.c.b.a.f.a.d3;
import c.c.b.a.f.a.t12;

/**
 * Part of the ad service stand-in: the native ad loader. A load answers "no fill" to the ad
 * listener later on the main looper, unless a test has called fill(ad): then the native listener
 * gets that ad and the ad listener d().
 */
public class c_2 {
    private static d3 filling;

    public final Context context;
    public final t12 built;

    public c_2(Context context, t12 built) {
        this.context = context;
        this.built = built;
    }

    /** For tests only: the ad that loads from now on fill with, or null for none. */
    public static void fill(d3 ad) {
        filling = ad;
    }

    public void a(d request) {
        final d3 ad = filling;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (ad == null) {
                if (built.adListener != null) built.adListener.a.a(i.NO_FILL);
                return;
            }
            if (built.nativeListener != null) built.nativeListener.a.a(ad);
            if (built.adListener != null) built.adListener.a.d();
        });
    }
}
