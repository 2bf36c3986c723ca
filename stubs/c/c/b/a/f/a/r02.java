package c.c.b.a.f.a;

import c.c.b.a.a.b_2;

/** Part of the ad service stand-in: wraps the ad listener. */
public class r02 {
    public final b_2 a;

    public r02(b_2 listener) {
        this.a = listener;
    }
}
