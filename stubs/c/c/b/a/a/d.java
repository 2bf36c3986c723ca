package c.c.b.a.a;

/** Part of the ad service stand-in: an ad request; a is the request as the loaders take it. */
public class d {
    public final d a = this;

    public static class a_2 {
        public d a() {
            return new d();
        }
    }
}
