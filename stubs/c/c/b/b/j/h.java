package c.c.b.b.j;

import android.animation.Animator;

/** Stand-in for Material's motion timing: a(animator) gives it its delay and duration. */
public class h {
    public final long delay, duration;

    public h(long delay, long duration) {
        this.delay = delay;
        this.duration = duration;
    }

    public void a(Animator animator) {
        animator.setStartDelay(delay);
        animator.setDuration(duration);
    }
}
