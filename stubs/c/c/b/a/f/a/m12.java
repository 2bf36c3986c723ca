package c.c.b.a.f.a;

import android.content.Context;

/** Part of the ad service stand-in: j.b.a(...) starts a native ad loader's builder. */
public class m12 {
    public static final m12 j = new m12();
    public final m12 b = this;

    public t12 a(Context context, String unitId, g9 adapterCreator) {
        return new t12(unitId);
    }
}
