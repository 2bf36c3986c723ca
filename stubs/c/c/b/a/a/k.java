package c.c.b.a.a;

/** Part of the ad service stand-in: a native ad's video controller; the stand-in's ads have no video. */
public class k {
    public a_2 callbacks;

    public boolean a() {
        return false;
    }

    public void a(a_2 callbacks) {
        this.callbacks = callbacks;
    }

    public static class a_2 {
        public void a() {
        }
    }
}
