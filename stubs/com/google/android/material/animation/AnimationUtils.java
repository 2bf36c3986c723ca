package com.google.android.material.animation;

import android.animation.TimeInterpolator;
import android.view.animation.PathInterpolator;

/** Stand-in for Material's animation helpers. */
public class AnimationUtils {
    public static final TimeInterpolator LINEAR_OUT_SLOW_IN_INTERPOLATOR = new PathInterpolator(0.0f, 0.0f, 0.2f, 1.0f);
}
