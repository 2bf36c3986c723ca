package com.google.android.material.internal;

import android.animation.ValueAnimator;

import java.util.ArrayList;

/**
 * Stand-in for Material's state list animator: tuples holds the state specs in match order,
 * lastMatch the last matched one, runningAnimator the running animator.
 */
public class StateListAnimator {
    public final ArrayList<Tuple> tuples = new ArrayList<>();
    public Tuple lastMatch;
    public ValueAnimator runningAnimator;

    public static class Tuple {
        public final int[] specs;
        public final ValueAnimator animator;

        public Tuple(int[] specs, ValueAnimator animator) {
            this.specs = specs;
            this.animator = animator;
        }
    }

    public void addState(int[] specs, ValueAnimator animator) {
        // Adds no end listener to the animator, unlike Material's.
        tuples.add(new Tuple(specs, animator));
    }
}
