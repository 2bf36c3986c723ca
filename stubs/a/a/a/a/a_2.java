package a.a.a.a;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

/** Stand-in for the support library's DrawableCompat. */
public class a_2 {
    /** Tints the drawable. */
    public static void a(Drawable drawable, ColorStateList tint) {
        drawable.setTintList(tint);
    }
}
