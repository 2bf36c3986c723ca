package com.google.android.material.floatingactionbutton;

import android.content.Context;
import android.graphics.Rect;

import com.google.android.material.internal.VisibilityAwareImageButton;
import com.google.android.material.shadow.ShadowViewDelegate;

/**
 * Stand-in for Material's floating action button: shadowPadding holds the shadow's insets,
 * imagePadding the padding beneath them.
 */
public class FloatingActionButton extends VisibilityAwareImageButton {
    public final Rect shadowPadding = new Rect();
    public int imagePadding;

    public FloatingActionButton(Context context) {
        super(context);
    }

    public static class ShadowDelegateImpl implements ShadowViewDelegate {
        public final FloatingActionButton button;

        public ShadowDelegateImpl(FloatingActionButton button) {
            this.button = button;
        }
    }
}
