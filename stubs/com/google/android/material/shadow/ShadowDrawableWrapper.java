package com.google.android.material.shadow;

import android.graphics.Rect;

/**
 * Stand-in for Material's shadow drawable: the shadow pads by its size at the sides and by half as
 * much again above and below.
 */
public class ShadowDrawableWrapper {
    public float shadowSize;

    public ShadowDrawableWrapper(float shadowSize) {
        this.shadowSize = shadowSize;
    }

    public void getPadding(Rect padding) {
        // Ignores any corner radius; Material's adds corner padding.
        int side = (int) Math.ceil(shadowSize);
        int vertical = (int) Math.ceil(shadowSize * 1.5f);
        padding.set(side, vertical, side, vertical);
    }
}
