package com.google.android.material.floatingactionbutton;

import android.content.Context;
import android.graphics.Rect;

/**
 * Stand-in for Material's floating action button: m holds the shadow's insets, j_2 the padding
 * beneath them; b_2 is its shadow view delegate.
 */
public class FloatingActionButton extends c.c.b.b.q.e {
    public final Rect m = new Rect();
    public int j_2;

    public FloatingActionButton(Context context) {
        super(context);
    }

    public static class b_2 implements c.c.b.b.s.b_2 {
        public final FloatingActionButton this$0;

        public b_2(FloatingActionButton button) {
            this.this$0 = button;
        }
    }
}
