package c.c.b.b.q;

import android.animation.ValueAnimator;

import java.util.ArrayList;

/**
 * Stand-in for Material's state list animator: a holds the state specs in match order, b the last
 * matched one, c the running animator.
 */
public class c_2 {
    public final ArrayList<b_2> a = new ArrayList<>();
    public b_2 b;
    public ValueAnimator c;

    public static class b_2 {
        public final int[] a;
        public final ValueAnimator b;

        public b_2(int[] specs, ValueAnimator animator) {
            this.a = specs;
            this.b = animator;
        }
    }

    public void a(int[] specs, ValueAnimator animator) {
        a.add(new b_2(specs, animator));
    }
}
