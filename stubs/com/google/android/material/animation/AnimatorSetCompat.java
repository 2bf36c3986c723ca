package com.google.android.material.animation;

import android.animation.Animator;
import android.animation.AnimatorSet;

import java.util.List;

/** Stand-in for Material's AnimatorSetCompat. */
public class AnimatorSetCompat {
    /**
     * Plays them directly; Material's also adds a filler animator spanning the longest.
     */
    public static void playTogether(AnimatorSet set, List<Animator> animators) {
        set.playTogether(animators);
    }
}
