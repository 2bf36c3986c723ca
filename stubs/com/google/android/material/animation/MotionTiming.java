package com.google.android.material.animation;

import android.animation.Animator;

/** Stand-in for Material's motion timing: apply(animator) gives it its delay and duration. */
public class MotionTiming {
    public final long delay, duration;

    public MotionTiming(long delay, long duration) {
        this.delay = delay;
        this.duration = duration;
    }

    /**
     * Sets no interpolator or repeats, unlike Material's.
     */
    public void apply(Animator animator) {
        animator.setStartDelay(delay);
        animator.setDuration(duration);
    }
}
