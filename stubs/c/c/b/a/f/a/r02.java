package c.c.b.a.f.a;

import com.google.android.gms.ads.AdListener;

/** Part of the ad service stand-in: wraps the ad listener. */
public class r02 {
    public final AdListener a;

    public r02(AdListener listener) {
        this.a = listener;
    }
}
