/*
 * Drives a floating action button's shadow and icon animations. The constructor registers one
 * ValueAnimator per drawable-state spec, and onDrawableStateChanged starts the animator of the
 * first matching spec. That animator's ShadowAnimatorImpl listener moves shadowDrawable.shadowSize
 * from the size seen at its first frame to a target built from elevation and the translation Z
 * fields. calculateImageMatrixFromScale fits the drawable into a maxImageSize square and serves
 * both setImageMatrixScale and createAnimator through the shared tmpMatrix. updatePadding reads
 * shadow insets from shadowDrawable, so shadowDrawable has to be set before any state animator
 * runs or padding is updated.
 */
package com.google.android.material.floatingactionbutton;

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

import com.google.android.material.animation.AnimationUtils;
import com.google.android.material.animation.AnimatorSetCompat;
import com.google.android.material.animation.ImageMatrixProperty;
import com.google.android.material.animation.MatrixEvaluator;
import com.google.android.material.animation.MotionSpec;
import com.google.android.material.internal.StateListAnimator;
import com.google.android.material.internal.VisibilityAwareImageButton;
import com.google.android.material.ripple.RippleUtils;
import com.google.android.material.shadow.ShadowDrawableWrapper;
import com.google.android.material.shadow.ShadowViewDelegate;

import java.util.ArrayList;

/**
 * Animates the view on state changes, scales its image matrix, and pushes shadow insets to the
 * FloatingActionButton reached through shadowViewDelegate.
 */
public class FloatingActionButtonImpl {
    /**
     * Resting shadow size. The state targets are elevation, elevation plus either translation Z,
     * or 0 when disabled, and they are read at an animation's first frame, so a change takes
     * effect on the next run.
     */
    public float elevation;
    public final VisibilityAwareImageButton view;
    /**
     * Added to elevation for the hovered, focused, and hovered-and-focused states.
     */
    public float hoveredFocusedTranslationZ;
    public Drawable shapeDrawable;
    /**
     * Added to elevation while pressed and enabled.
     */
    public float pressedTranslationZ;
    public float rotation;
    /**
     * Side of the square the icon is fitted into; 0 leaves the icon matrix as identity.
     */
    public int maxImageSize;
    /**
     * updatePadding casts this to FloatingActionButton.ShadowDelegateImpl to reach the button, so
     * it has to be that type.
     */
    public final ShadowViewDelegate shadowViewDelegate;
    public MotionSpec showMotionSpec;
    public MotionSpec hideMotionSpec;
    public MotionSpec defaultShowMotionSpec;
    public MotionSpec defaultHideMotionSpec;
    /**
     * Holds the state specs in registration order, plus lastMatch and runningAnimator, which
     * onDrawableStateChanged and jumpDrawableToCurrentState read and write directly.
     */
    public final StateListAnimator stateListAnimator;
    /**
     * setRippleColor does nothing while this is null.
     */
    public Drawable rippleDrawable;
    public Drawable borderDrawable;
    /**
     * Read by isOrWillBeHidden(): value 1 while the view is visible makes it false, and value 2
     * while it is not visible makes it true.
     */
    public int animState = 0;
    /**
     * Last icon scale passed to setImageMatrixScale; 1.0 leaves the icon unscaled.
     */
    public float imageMatrixScale = 1.0F;

    public interface InternalVisibilityChangedListener {
    }

    public static final TimeInterpolator ELEVATION_ANIM_INTERPOLATOR = AnimationUtils.LINEAR_OUT_SLOW_IN_INTERPOLATOR;
    /**
     * These sets are matched in the order the constructor registers them, so the most specific
     * states must be registered before the broader ones.
     */
    public static final int[] PRESSED_ENABLED_STATE_SET = {android.R.attr.state_pressed, android.R.attr.state_enabled};
    /**
     * Listed before the focused-only and hovered-only sets, which would also match a hovered and
     * focused state. All three share the same target, but each registration has its own animator,
     * so the order decides which one runs.
     */
    public static final int[] HOVERED_FOCUSED_ENABLED_STATE_SET = {android.R.attr.state_hovered, android.R.attr.state_focused, android.R.attr.state_enabled};
    public static final int[] FOCUSED_ENABLED_STATE_SET = {android.R.attr.state_focused, android.R.attr.state_enabled};
    public static final int[] HOVERED_ENABLED_STATE_SET = {android.R.attr.state_hovered, android.R.attr.state_enabled};
    public static final int[] ENABLED_STATE_SET = {android.R.attr.state_enabled};
    /**
     * An empty set matches every state, so it has to stay registered last as the catch-all.
     */
    public static final int[] EMPTY_STATE_SET = new int[0];
    /**
     * Scratch objects reused across calls to avoid allocation; their contents hold only until the
     * next method that uses them.
     */
    public final Rect tmpRect = new Rect();
    public final RectF tmpRectF1 = new RectF();
    public final RectF tmpRectF2 = new RectF();
    public final Matrix tmpMatrix = new Matrix();
    /**
     * Its shadowSize is what every state animator writes, and getPadding reads its insets.
     */
    public ShadowDrawableWrapper shadowDrawable;
    public ArrayList<Animator.AnimatorListener> showListeners;
    public ArrayList<Animator.AnimatorListener> hideListeners;
    public Animator currentAnimator;
    public ViewTreeObserver.OnPreDrawListener preDrawListener;

    /**
     * Base for the per-state animators; each instance serves as both the end listener and the
     * update listener of the one ValueAnimator built by createElevationAnimator.
     */
    public abstract class ShadowAnimatorImpl extends AnimatorListenerAdapter implements ValueAnimator.AnimatorUpdateListener {
        /**
         * False until the first frame of a run captures the start and target values. It is cleared
         * at the end so the reused animator captures fresh values on its next run.
         */
        public boolean validValues;
        /** The shadow size when the animation began, and the state's target size. */
        public float shadowSizeStart, shadowSizeEnd;

        /** The shadow size of this animator's state. */
        public abstract float getTargetShadowSize();

        @Override
        public void onAnimationEnd(Animator animator) {
            // Also reached through end() in jumpDrawableToCurrentState, which leaves the shadow
            // exactly at the state's target.
            FloatingActionButtonImpl.this.shadowDrawable.shadowSize = this.shadowSizeEnd;
            this.validValues = false;
        }

        @Override
        public void onAnimationUpdate(ValueAnimator valueAnimator) {
            // Captured at the first frame rather than at construction, because the same animator
            // is restarted from whatever size the previous state left.
            if (!this.validValues) {
                this.shadowSizeStart = FloatingActionButtonImpl.this.shadowDrawable.shadowSize;
                this.shadowSizeEnd = getTargetShadowSize();
                this.validValues = true;
            }
            // For example, a start of 4 and a pressed target of 4 + 6 = 10 give 7 at fraction 0.5.
            FloatingActionButtonImpl.this.shadowDrawable.shadowSize = this.shadowSizeStart + (this.shadowSizeEnd - this.shadowSizeStart) * valueAnimator.getAnimatedFraction();
        }
    }

    /**
     * Each addState call builds a separate animator and listener, so no two specs share running
     * state.
     */
    public FloatingActionButtonImpl(VisibilityAwareImageButton view, ShadowViewDelegate shadowViewDelegate) {
        this.view = view;
        this.shadowViewDelegate = shadowViewDelegate;
        this.stateListAnimator = new StateListAnimator();
        // Registration order is match order. If ENABLED_STATE_SET were registered before
        // PRESSED_ENABLED_STATE_SET, a pressed and enabled state would match it and the pressed
        // animator would never run.
        stateListAnimator.addState(PRESSED_ENABLED_STATE_SET, createElevationAnimator(new ElevateToPressedTranslationZAnimation()));
        stateListAnimator.addState(HOVERED_FOCUSED_ENABLED_STATE_SET, createElevationAnimator(new ElevateToHoveredFocusedTranslationZAnimation()));
        stateListAnimator.addState(FOCUSED_ENABLED_STATE_SET, createElevationAnimator(new ElevateToHoveredFocusedTranslationZAnimation()));
        stateListAnimator.addState(HOVERED_ENABLED_STATE_SET, createElevationAnimator(new ElevateToHoveredFocusedTranslationZAnimation()));
        stateListAnimator.addState(ENABLED_STATE_SET, createElevationAnimator(new ResetElevationAnimation()));
        stateListAnimator.addState(EMPTY_STATE_SET, createElevationAnimator(new DisabledElevationAnimation()));
        // The starting rotation is captured once, here.
        this.rotation = this.view.getRotation();
    }

    /**
     * Every state animator runs from 0 to 1 over 100 ms with ELEVATION_ANIM_INTERPOLATOR, and its
     * listener maps the fraction onto its own values.
     */
    public final ValueAnimator createElevationAnimator(ShadowAnimatorImpl listener) {
        ValueAnimator valueAnimator = new ValueAnimator();
        valueAnimator.setInterpolator(ELEVATION_ANIM_INTERPOLATOR);
        valueAnimator.setDuration(100L);
        valueAnimator.addListener(listener);
        valueAnimator.addUpdateListener(listener);
        valueAnimator.setFloatValues(0.0f, 1.0f);
        return valueAnimator;
    }

    /**
     * Stores the scale and applies it at once, reusing tmpMatrix rather than allocating a new
     * matrix.
     */
    public final void setImageMatrixScale(float scale) {
        this.imageMatrixScale = scale;
        Matrix matrix = this.tmpMatrix;
        calculateImageMatrixFromScale(scale, matrix);
        this.view.setImageMatrix(matrix);
    }

    /**
     * A pressed, focused and enabled state stops at PRESSED_ENABLED_STATE_SET before the focused
     * sets are tried. A state without enabled reaches only EMPTY_STATE_SET and its zero target.
     * With the constructor's specs, match is never null, because the empty set matches everything.
     */
    public void onDrawableStateChanged(int[] state) {
        // Start the animator of the first state spec matching the given state, cancelling the running one.
        int count = stateListAnimator.tuples.size();
        StateListAnimator.Tuple match = null;
        for (int index = 0; index < count; index++) {
            StateListAnimator.Tuple tuple = stateListAnimator.tuples.get(index);
            if (StateSet.stateSetMatches(tuple.specs, state)) {
                match = tuple;
                break;
            }
        }
        StateListAnimator.Tuple last = stateListAnimator.lastMatch;
        // When the spec is the same as last time, the running animator is left alone, so repeated
        // identical state updates do not restart it.
        if (match != last) {
            // With no earlier spec, there is nothing running to cancel.
            if (last != null) {
                ValueAnimator running = stateListAnimator.runningAnimator;
                if (running != null) {
                    // Cancelling first keeps two animators from writing shadowSize in the same
                    // frame.
                    running.cancel();
                    stateListAnimator.runningAnimator = null;
                }
            }
            // A null match clears the current spec, so the next matching state starts its animator
            // again.
            stateListAnimator.lastMatch = match;
            if (match != null) {
                // The animator belongs to the spec and is reused on every start.
                stateListAnimator.runningAnimator = match.animator;
                stateListAnimator.runningAnimator.start();
            }
        }
    }

    /**
     * Jumps the running state animator to its end values and forgets it.
     */
    public void jumpDrawableToCurrentState() {
        // lastMatch is kept, so a repeat of the same state afterwards does not start the animator
        // again.
        ValueAnimator running = stateListAnimator.runningAnimator;
        if (running != null) {
            running.end();
            stateListAnimator.runningAnimator = null;
        }
    }

    /**
     * Fits the drawable's intrinsic bounds, centred, into a maxImageSize square, then scales about
     * the square's centre. For example, a 48x24 drawable with maxImageSize = 56 is scaled by 56/48,
     * then by scale around (28, 28). With no drawable or maxImageSize = 0, the matrix stays identity.
     */
    public final void calculateImageMatrixFromScale(float scale, Matrix matrix) {
        matrix.reset();
        Drawable drawable = this.view.getDrawable();
        if (drawable != null && this.maxImageSize != 0) {
            this.tmpRectF1.set(0.0f, 0.0f, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            this.tmpRectF2.set(0.0f, 0.0f, this.maxImageSize, this.maxImageSize);
            // CENTER keeps the aspect ratio: in the 48x24 example, the icon becomes 56x28, shifted
            // 14 down to sit centred in the square.
            matrix.setRectToRect(this.tmpRectF1, this.tmpRectF2, Matrix.ScaleToFit.CENTER);
            // Applied after the fit, so a scale of 0.5 shrinks that 56x28 icon to 28x14 about the
            // square's centre.
            matrix.postScale(scale, scale, this.maxImageSize / 2.0f, this.maxImageSize / 2.0f);
        }
    }

    /**
     * Builds a set that animates alpha, both scale axes and the image matrix to the given targets,
     * timed by the spec's "opacity", "scale" and "iconScale" entries.
     */
    public final AnimatorSet createAnimator(MotionSpec spec, float alpha, float scale, float iconScale) {
        // Each ObjectAnimator gets only an end value, so it starts from the property's value at
        // the moment the animation starts.
        ArrayList<Animator> animators = new ArrayList<>();
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(this.view, View.ALPHA, alpha);
        spec.getTiming("opacity").apply(alphaAnimator);
        animators.add(alphaAnimator);
        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(this.view, View.SCALE_X, scale);
        // The same "scale" timing drives both axes, so X and Y stay in step.
        spec.getTiming("scale").apply(scaleXAnimator);
        animators.add(scaleXAnimator);
        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(this.view, View.SCALE_Y, scale);
        spec.getTiming("scale").apply(scaleYAnimator);
        animators.add(scaleYAnimator);
        // Computes the end icon matrix into tmpMatrix. It is copied below because later
        // setImageMatrixScale calls change tmpMatrix, which would otherwise move this animator's
        // target.
        calculateImageMatrixFromScale(iconScale, this.tmpMatrix);
        // The end matrix is the fitted icon scaled by iconScale, so an iconScale of 0 collapses
        // the icon to the square's centre.
        ObjectAnimator matrixAnimator = ObjectAnimator.ofObject(this.view, new ImageMatrixProperty(), new MatrixEvaluator(), new Matrix(this.tmpMatrix));
        spec.getTiming("iconScale").apply(matrixAnimator);
        animators.add(matrixAnimator);
        AnimatorSet animatorSet = new AnimatorSet();
        AnimatorSetCompat.playTogether(animatorSet, animators);
        return animatorSet;
    }

    public class ElevateToPressedTranslationZAnimation extends ShadowAnimatorImpl {
        @Override
        public float getTargetShadowSize() {
            // With elevation 6 and pressedTranslationZ 6, the pressed shadow grows to 12.
            return FloatingActionButtonImpl.this.elevation + FloatingActionButtonImpl.this.pressedTranslationZ;
        }
    }

    public class ElevateToHoveredFocusedTranslationZAnimation extends ShadowAnimatorImpl {
        @Override
        public float getTargetShadowSize() {
            return FloatingActionButtonImpl.this.elevation + FloatingActionButtonImpl.this.hoveredFocusedTranslationZ;
        }
    }

    public class ResetElevationAnimation extends ShadowAnimatorImpl {
        @Override
        public float getTargetShadowSize() {
            return FloatingActionButtonImpl.this.elevation;
        }
    }

    public class DisabledElevationAnimation extends ShadowAnimatorImpl {
        @Override
        public float getTargetShadowSize() {
            // The shadow shrinks to nothing whenever the enabled state is absent.
            return 0.0f;
        }
    }

    /**
     * Animations run only when the view has been laid out and it is not shown in the layout editor.
     */
    public final boolean shouldAnimateVisibilityChange() {
        return ViewCompat.isLaidOut(this.view) && !this.view.isInEditMode();
    }

    /**
     * getPadding, onPaddingUpdated, requirePreDrawListener, onCompatShadowChanged and
     * onElevationsChanged are non-final with default or empty bodies here, so subclasses can
     * replace them.
     */
    public void getPadding(Rect rect) {
        this.shadowDrawable.getPadding(rect);
    }

    /**
     * Runs after getPadding inside updatePadding, so an override sees the shadow insets and can
     * change them before they reach the button.
     */
    public void onPaddingUpdated(Rect rect) {
    }

    public boolean requirePreDrawListener() {
        return true;
    }

    public void onCompatShadowChanged() {
    }

    /**
     * getPadding fills the insets and onPaddingUpdated may adjust them; the result is stored in the
     * button's shadowPadding and added to padding on top of imagePadding. For example, rect
     * (4,6,4,8) with imagePadding = 2 gives padding (6,8,6,10).
     */
    public final void updatePadding() {
        Rect rect = this.tmpRect;
        getPadding(rect);
        onPaddingUpdated(rect);
        FloatingActionButton.ShadowDelegateImpl delegate = (FloatingActionButton.ShadowDelegateImpl) this.shadowViewDelegate;
        // set copies the four values, so reusing tmpRect later does not change shadowPadding,
        // which keeps the shadow insets without imagePadding.
        delegate.button.shadowPadding.set(rect.left, rect.top, rect.right, rect.bottom);
        FloatingActionButton button = delegate.button;
        int inset = button.imagePadding;
        button.setPadding(rect.left + inset, rect.top + inset, rect.right + inset, rect.bottom + inset);
    }

    public void setRippleColor(ColorStateList tint) {
        if (this.rippleDrawable != null) {
            DrawableCompat.setTintList(this.rippleDrawable, RippleUtils.convertToRippleDrawableColor(tint));
        }
    }

    /**
     * The base version stores none of the given values.
     */
    public void onElevationsChanged(float elevation, float hoveredFocusedTranslationZ, float pressedTranslationZ) {
    }

    public float getElevation() {
        return this.elevation;
    }

    /**
     * While visible, this is true unless animState is 1; while not visible, it is true only when
     * animState is 2.
     */
    public boolean isOrWillBeHidden() {
        if (this.view.getVisibility() == View.VISIBLE) {
            if (this.animState != 1) {
                return true;
            }
            return false;
        }
        return this.animState == 2;
    }
}
