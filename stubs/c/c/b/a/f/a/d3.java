package c.c.b.a.f.a;

import android.graphics.drawable.Drawable;

import c.c.b.a.a.k;
import c.c.b.a.a.n.j;

/** Part of the ad service stand-in: the native ad that a test fills the loader with. */
public class d3 extends j {
    public String advertiser, body, callToAction, headline, price, store;
    public Double starRating;
    public Image c_4;
    public final k video = new k();

    /** The ad's icon. */
    public static class Image {
        public Drawable b_4;

        public Image(Drawable drawable) {
            this.b_4 = drawable;
        }
    }

    @Override
    public String a() {
        return advertiser;
    }

    @Override
    public String b() {
        return body;
    }

    @Override
    public String c() {
        return callToAction;
    }

    @Override
    public String d() {
        return headline;
    }

    @Override
    public String e() {
        return price;
    }

    @Override
    public Double f() {
        return starRating;
    }

    @Override
    public String g() {
        return store;
    }

    @Override
    public k h() {
        return video;
    }
}
