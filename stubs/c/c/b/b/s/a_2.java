package c.c.b.b.s;

import android.graphics.Rect;

/**
 * Stand-in for Material's shadow drawable: a its shadow size; the shadow pads by its size at the
 * sides and by half as much again above and below.
 */
public class a_2 {
    public float a;

    public a_2(float shadowSize) {
        this.a = shadowSize;
    }

    public void getPadding(Rect padding) {
        int side = (int) Math.ceil(a);
        int vertical = (int) Math.ceil(a * 1.5f);
        padding.set(side, vertical, side, vertical);
    }
}
