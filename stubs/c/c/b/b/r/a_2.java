package c.c.b.b.r;

import android.content.res.ColorStateList;

/** Stand-in for Material's ripple helper. */
public class a_2 {
    /** The ripple's colours: the tint's, at a quarter of their alpha. */
    public static ColorStateList a(ColorStateList tint) {
        return tint == null ? ColorStateList.valueOf(0) : tint.withAlpha(64);
    }
}
