package c.c.b.b.p;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.res.ColorStateList;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.StateSet;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.ViewCompat;

import b.r.y;

import c.c.b.b.j.g;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;

/**
 * Animates the view t on state changes, scales its image matrix, and pushes shadow insets to the
 * FloatingActionButton reached through u.
 */
public class e {
    public float m;
    public final c.c.b.b.q.e t;
    public float n;
    public Drawable j;
    public float o;
    public float i;
    public int p;
    public final c.c.b.b.s.b_2 u;
    public g c_4;
    public g d;
    public g e_3;
    public g f;
    public final c.c.b.b.q.c_2 g;
    public Drawable k;
    public Drawable l;
    /**
     * Read by b(): value 1 while the view is visible makes b() false, and value 2 while it is not
     * visible makes b() true.
     */
    public int a_5 = 0;
    /**
     * Last icon scale passed to a(float); 1.0 leaves the icon unscaled.
     */
    public float q_2 = 1.0F;

    public interface d {
    }

    public static final TimeInterpolator A = c.c.b.b.j.a_2.b;
    /**
     * These sets are matched in the order the constructor registers them, so the most specific
     * states must be registered before the broader ones.
     */
    public static final int[] B = {android.R.attr.state_pressed, android.R.attr.state_enabled};
    public static final int[] C = {android.R.attr.state_hovered, android.R.attr.state_focused, android.R.attr.state_enabled};
    public static final int[] D = {android.R.attr.state_focused, android.R.attr.state_enabled};
    public static final int[] E = {android.R.attr.state_hovered, android.R.attr.state_enabled};
    public static final int[] F = {android.R.attr.state_enabled};
    /**
     * An empty set matches every state, so it has to stay registered last as the catch-all.
     */
    public static final int[] G = new int[0];
    public final Rect v = new Rect();
    public final RectF w = new RectF();
    public final RectF x = new RectF();
    public final Matrix y_2 = new Matrix();
    public c.c.b.b.s.a_2 h;
    public ArrayList<Animator.AnimatorListener> r;
    public ArrayList<Animator.AnimatorListener> s;
    public Animator b_4;
    public ViewTreeObserver.OnPreDrawListener z;

    /**
     * Base for the per-state animators; each instance serves as both the end listener and the
     * update listener of the one ValueAnimator built by a(f).
     */
    public abstract class f extends AnimatorListenerAdapter implements ValueAnimator.AnimatorUpdateListener {
        public boolean a;
        /** The shadow size when the animation began, and the state's target size. */
        public float b, c;

        public f(c.c.b.b.p.b_2 ignored) {
        }

        /** The shadow size of this animator's state. */
        public abstract float a();

        @Override
        public void onAnimationEnd(Animator animator) {
            c.c.b.b.s.a_2 delegate = e.this.h;
            delegate.a = this.c;
            this.a = false;
        }

        @Override
        public void onAnimationUpdate(ValueAnimator valueAnimator) {
            if (!this.a) {
                c.c.b.b.s.a_2 delegate = e.this.h;
                this.b = delegate.a;
                this.c = a();
                this.a = true;
            }
            c.c.b.b.s.a_2 delegate = e.this.h;
            delegate.a = this.b + (this.c - this.b) * valueAnimator.getAnimatedFraction();
        }
    }

    public e(c.c.b.b.q.e view, c.c.b.b.s.b_2 delegate) {
        this.t = view;
        this.u = delegate;
        c.c.b.b.q.c_2 stateAnimator = new c.c.b.b.q.c_2();
        this.g = stateAnimator;
        // Registration order is match order. If F were registered before B, a pressed and enabled
        // state would match F and the pressed animator would never run.
        stateAnimator.a(B, a(new c_2()));
        stateAnimator.a(C, a(new b_2()));
        stateAnimator.a(D, a(new b_2()));
        stateAnimator.a(E, a(new b_2()));
        stateAnimator.a(F, a(new e_2()));
        stateAnimator.a(G, a(new a_2()));
        // The starting rotation is captured once, here.
        this.i = this.t.getRotation();
    }

    /**
     * Every state animator runs from 0 to 1 over 100 ms with interpolator A, and its listener maps
     * the fraction onto its own values.
     */
    public final ValueAnimator a(f listener) {
        ValueAnimator valueAnimator = new ValueAnimator();
        valueAnimator.setInterpolator(A);
        valueAnimator.setDuration(100L);
        valueAnimator.addListener(listener);
        valueAnimator.addUpdateListener(listener);
        valueAnimator.setFloatValues(0.0f, 1.0f);
        return valueAnimator;
    }

    /**
     * Stores the scale and applies it at once, reusing y_2 rather than allocating a new matrix.
     */
    public final void a(float scale) {
        this.q_2 = scale;
        Matrix matrix = this.y_2;
        a(scale, matrix);
        this.t.setImageMatrix(matrix);
    }

    public void a(int[] state) {
        // Start the animator of the first state spec matching the given state, cancelling the running one.
        c.c.b.b.q.c_2 stateAnimator = this.g;
        int count = stateAnimator.a.size();
        c.c.b.b.q.c_2.b_2 match = null;
        for (int index = 0; index < count; index++) {
            c.c.b.b.q.c_2.b_2 tuple = stateAnimator.a.get(index);
            if (StateSet.stateSetMatches(tuple.a, state)) {
                match = tuple;
                break;
            }
        }
        c.c.b.b.q.c_2.b_2 last = stateAnimator.b;
        // When the spec is the same as last time, the running animator is left alone, so repeated
        // identical state updates do not restart it.
        if (match != last) {
            if (last != null) {
                ValueAnimator running = stateAnimator.c;
                if (running != null) {
                    running.cancel();
                    stateAnimator.c = null;
                }
            }
            // A null match clears the current spec, so the next matching state starts its animator
            // again.
            stateAnimator.b = match;
            if (match != null) {
                // The animator belongs to the spec and is reused on every start.
                stateAnimator.c = match.b;
                stateAnimator.c.start();
            }
        }
    }

    /**
     * Jumps the running state animator to its end values and forgets it.
     */
    public void c() {
        c.c.b.b.q.c_2 stateAnimator = this.g;
        ValueAnimator running = stateAnimator.c;
        if (running != null) {
            running.end();
            stateAnimator.c = null;
        }
    }

    /**
     * Fits the drawable's intrinsic bounds, centred, into a p by p square, then scales about the
     * square's centre. For example, a 48x24 drawable with p = 56 is scaled by 56/48, then by scale
     * around (28, 28). With no drawable or p = 0, the matrix stays identity.
     */
    public final void a(float scale, Matrix matrix) {
        matrix.reset();
        Drawable drawable = this.t.getDrawable();
        if (drawable != null && this.p != 0) {
            RectF source = this.w;
            RectF target = this.x;
            source.set(0.0f, 0.0f, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            int size = this.p;
            target.set(0.0f, 0.0f, size, size);
            matrix.setRectToRect(source, target, Matrix.ScaleToFit.CENTER);
            int currentSize = this.p;
            matrix.postScale(scale, scale, currentSize / 2.0f, currentSize / 2.0f);
        }
    }

    /**
     * Builds a set that animates alpha, both scale axes and the image matrix to the given targets,
     * timed by the spec's "opacity", "scale" and "iconScale" entries.
     */
    public final AnimatorSet a(g spec, float alpha, float scale, float iconScale) {
        ArrayList animators = new ArrayList();
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(this.t, View.ALPHA, alpha);
        spec.a("opacity").a(alphaAnimator);
        animators.add(alphaAnimator);
        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(this.t, View.SCALE_X, scale);
        spec.a("scale").a(scaleXAnimator);
        animators.add(scaleXAnimator);
        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(this.t, View.SCALE_Y, scale);
        spec.a("scale").a(scaleYAnimator);
        animators.add(scaleYAnimator);
        // Computes the end icon matrix into y_2. It is copied below because later a(float) calls
        // change y_2, which would otherwise move this animator's target.
        a(iconScale, this.y_2);
        ObjectAnimator matrixAnimator = ObjectAnimator.ofObject(this.t, new c.c.b.b.j.e(), new c.c.b.b.j.f(), new Matrix[]{new Matrix(this.y_2)});
        spec.a("iconScale").a(matrixAnimator);
        animators.add(matrixAnimator);
        AnimatorSet animatorSet = new AnimatorSet();
        y.playTogether(animatorSet, animators);
        return animatorSet;
    }

    public class c_2 extends f {
        public c_2() {
            super(null);
        }

        @Override
        public float a() {
            return e.this.m + e.this.o;
        }
    }

    public class b_2 extends f {
        public b_2() {
            super(null);
        }

        @Override
        public float a() {
            return e.this.m + e.this.n;
        }
    }

    public class e_2 extends f {
        public e_2() {
            super(null);
        }

        @Override
        public float a() {
            return e.this.m;
        }
    }

    public class a_2 extends f {
        public a_2() {
            super(null);
        }

        @Override
        public float a() {
            return 0.0f;
        }
    }

    /**
     * Animations run only when the view has been laid out and it is not shown in the layout editor.
     */
    public final boolean f() {
        return ViewCompat.isLaidOut(this.t) && !this.t.isInEditMode();
    }

    public void a(Rect rect) {
        this.h.getPadding(rect);
    }

    public void b(Rect rect) {
    }

    public boolean e() {
        return true;
    }

    public void d() {
    }

    /**
     * a(rect) fills the insets and b(rect) may adjust them; the result is stored in the button's m
     * and added to padding on top of j_2. For example, rect (4,6,4,8) with j_2 = 2 gives padding
     * (6,8,6,10).
     */
    public final void g() {
        Rect rect = this.v;
        a(rect);
        b(rect);
        c.c.b.b.s.b_2 shadowDelegate = this.u;
        int left = rect.left;
        int top = rect.top;
        int right = rect.right;
        int bottom = rect.bottom;
        FloatingActionButton.b_2 delegate = (FloatingActionButton.b_2) shadowDelegate;
        delegate.this$0.m.set(left, top, right, bottom);
        FloatingActionButton button = delegate.this$0;
        int inset = button.j_2;
        button.setPadding(left + inset, top + inset, right + inset, bottom + inset);
    }

    public void a(ColorStateList tint) {
        Drawable drawable = this.k;
        if (drawable != null) {
            DrawableCompat.setTintList(drawable, c.c.b.b.r.a_2.a(tint));
        }
    }

    public void a(float first, float second, float third) {
    }

    public float a() {
        return this.m;
    }

    /**
     * While visible, this is true unless a_5 is 1; while not visible, it is true only when a_5 is
     * 2.
     */
    public boolean b() {
        if (this.t.getVisibility() == 0) {
            if (this.a_5 != 1) {
                return true;
            }
            return false;
        }
        return this.a_5 == 2;
    }
}
