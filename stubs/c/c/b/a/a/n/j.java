package c.c.b.a.a.n;

import c.c.b.a.a.k;

/**
 * Part of the ad service stand-in: a native ad. a() advertiser, b() body, c() call to action, d()
 * headline, e() price, f() star rating, g() store, h() video controller.
 */
public abstract class j {
    public abstract String a();

    public abstract String b();

    public abstract String c();

    public abstract String d();

    public abstract String e();

    public abstract Double f();

    public abstract String g();

    public abstract k h();

    /** Told of each native ad that loads. */
    public interface b_2 {
        void a(j nativeAd);
    }
}
