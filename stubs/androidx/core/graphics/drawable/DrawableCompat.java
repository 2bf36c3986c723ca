package androidx.core.graphics.drawable;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

/** Stand-in for the support library's DrawableCompat. */
public class DrawableCompat {
    public static void setTintList(Drawable drawable, ColorStateList tint) {
        // No API-level check here, unlike the library.
        drawable.setTintList(tint);
    }
}
