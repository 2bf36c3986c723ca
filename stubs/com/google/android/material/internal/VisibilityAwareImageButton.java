package com.google.android.material.internal;

import android.content.Context;
import android.widget.ImageButton;

/** Stand-in for Material's visibility-aware image button, which the button's motion animates. */
public class VisibilityAwareImageButton extends ImageButton {
    public VisibilityAwareImageButton(Context context) {
        super(context);
    }
}
