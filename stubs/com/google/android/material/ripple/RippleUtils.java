package com.google.android.material.ripple;

import android.content.res.ColorStateList;

/** Stand-in for Material's ripple helper. */
public class RippleUtils {
    /** The ripple's colours: the tint's, at a quarter of their alpha. */
    public static ColorStateList convertToRippleDrawableColor(ColorStateList tint) {
        return tint == null ? ColorStateList.valueOf(0) : tint.withAlpha(64);
    }
}
