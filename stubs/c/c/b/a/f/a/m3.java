package c.c.b.a.f.a;

import c.c.b.a.a.n.j;

/** Part of the ad service stand-in: wraps the native ad listener. */
public class m3 {
    public final j.b_2 a;

    public m3(j.b_2 listener) {
        this.a = listener;
    }
}
