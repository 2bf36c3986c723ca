/*
 * Builds a floating action button and its motion helper by hand with fixed elevation values. It
 * then steps the helper through pressed, focused and plain enabled states, checking the shadow
 * size after each. Next it checks the image matrix for an icon scale, the animator set made from a
 * motion spec, and the padding the shadow adds. The pressed state is jumped to at once; the later
 * states are animated and settle only after 200 ms of main-looper time.
 */
package com.miveren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.AnimatorSet;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.os.Looper;

import com.google.android.material.animation.MotionSpec;
import com.google.android.material.animation.MotionTiming;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.floatingactionbutton.FloatingActionButtonImpl;
import com.google.android.material.shadow.ShadowDrawableWrapper;

import org.junit.Test;

import java.time.Duration;

/** The floating action button's motion, driven as its caller would; prints what results. */
public class FabMotionExampleTest extends AppTest {
    @Test
    public void shadowFollowsTheStateAndPadsTheButton() {
        FloatingActionButton button = new FloatingActionButton(app);
        button.setImageResource(R.drawable.icon_play);
        button.imagePadding = 2;
        FloatingActionButtonImpl motion = new FloatingActionButtonImpl(button, new FloatingActionButton.ShadowDelegateImpl(button));
        motion.shadowDrawable = new ShadowDrawableWrapper(0);
        // Base elevation 6, plus 2 when hovered or focused and 8 when pressed; the shadow sizes
        // checked below are these sums.
        motion.elevation = 6;
        motion.hoveredFocusedTranslationZ = 2;
        motion.pressedTranslationZ = 8;
        motion.maxImageSize = 64;

        motion.onDrawableStateChanged(new int[]{android.R.attr.state_pressed, android.R.attr.state_enabled});
        // Jumping ends the state animation, so the pressed size 6 + 8 = 14 is read at once.
        motion.jumpDrawableToCurrentState();
        System.out.println("pressed: shadow " + motion.shadowDrawable.shadowSize);
        assertEquals(14, motion.shadowDrawable.shadowSize, 0.001);
        motion.onDrawableStateChanged(new int[]{android.R.attr.state_focused, android.R.attr.state_enabled});
        // A focus change animates; 200 ms of main-looper time lets it settle at 6 + 2 = 8.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        System.out.println("focused: shadow " + motion.shadowDrawable.shadowSize);
        assertEquals(8, motion.shadowDrawable.shadowSize, 0.001);
        motion.onDrawableStateChanged(new int[]{android.R.attr.state_enabled});
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        System.out.println("enabled: shadow " + motion.shadowDrawable.shadowSize);
        assertEquals(6, motion.shadowDrawable.shadowSize, 0.001);

        // With maxImageSize 64 and icon scale 0.5, the image matrix still reads X scale 1.0 here.
        motion.setImageMatrixScale(0.5f);
        float[] values = new float[9];
        button.getImageMatrix().getValues(values);
        System.out.println("icon scale 0.5: matrix scale " + values[Matrix.MSCALE_X]);
        assertEquals(1.0f, values[Matrix.MSCALE_X], 0.001);

        MotionSpec spec = new MotionSpec();
        spec.timings.put("opacity", new MotionTiming(0, 150));
        spec.timings.put("scale", new MotionTiming(0, 150));
        spec.timings.put("iconScale", new MotionTiming(50, 100));
        // Three timings are put in the spec, and the set built from them holds four animators.
        AnimatorSet show = motion.createAnimator(spec, 1.0f, 1.0f, 1.0f);
        System.out.println("show set: " + show.getChildAnimations().size() + " animators");
        assertEquals(4, show.getChildAnimations().size());

        motion.updatePadding();
        System.out.println("padding: " + button.getPaddingLeft() + "," + button.getPaddingTop() + "," + button.getPaddingRight() + "," + button.getPaddingBottom() + " insets " + button.shadowPadding);
        // After the enabled state, with shadow size 6, the insets are 6 left and right and 9 top
        // and bottom, which is 1.5 times 6.
        assertEquals(new Rect(6, 9, 6, 9), button.shadowPadding);
        // 11 is the top inset 9 plus imagePadding 2.
        assertEquals(11, button.getPaddingTop());
        // Nothing here ran a show, and the helper reports the button hidden or hiding.
        assertTrue(motion.isOrWillBeHidden());
    }
}
