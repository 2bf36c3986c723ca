package com.google.android.material.animation;

import java.util.HashMap;

/** Stand-in for Material's motion spec: the timing of each named part of a motion. */
public class MotionSpec {
    public final HashMap<String, MotionTiming> timings = new HashMap<>();

    public MotionTiming getTiming(String name) {
        // Gives null for an unknown name; Material's throws.
        return timings.get(name);
    }
}
