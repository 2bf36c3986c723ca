package c.c.b.a.a;

/**
 * Part of the ad service stand-in (the ads SDK is not rebuilt): the ad listener. a() closed, a(int)
 * failed to load, c() left the app, d() loaded, e() opened.
 */
public class b_2 {
    public void a() {
    }

    public void a(int errorCode) {
    }

    public void c() {
    }

    public void d() {
    }

    public void e() {
    }
}
