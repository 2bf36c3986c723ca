package com.miveren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.AnimatorSet;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.os.Looper;

import c.c.b.b.j.g;
import c.c.b.b.j.h;
import c.c.b.b.p.e;
import c.c.b.b.s.a_2;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import org.junit.Test;

import java.time.Duration;

/** The floating action button's motion, driven as its caller would; prints what results. */
public class FabMotionExampleTest extends AppTest {
    @Test
    public void shadowFollowsTheStateAndPadsTheButton() {
        FloatingActionButton button = new FloatingActionButton(app);
        button.setImageResource(R.drawable.icon_play);
        button.j_2 = 2;
        e motion = new e(button, new FloatingActionButton.b_2(button));
        motion.h = new a_2(0);
        motion.m = 6;
        motion.n = 2;
        motion.o = 8;
        motion.p = 64;

        motion.a(new int[]{android.R.attr.state_pressed, android.R.attr.state_enabled});
        motion.c();
        System.out.println("pressed: shadow " + motion.h.a);
        assertEquals(14, motion.h.a, 0.001);
        motion.a(new int[]{android.R.attr.state_focused, android.R.attr.state_enabled});
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        System.out.println("focused: shadow " + motion.h.a);
        assertEquals(8, motion.h.a, 0.001);
        motion.a(new int[]{android.R.attr.state_enabled});
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        System.out.println("enabled: shadow " + motion.h.a);
        assertEquals(6, motion.h.a, 0.001);

        motion.a(0.5f);
        float[] values = new float[9];
        button.getImageMatrix().getValues(values);
        System.out.println("icon scale 0.5: matrix scale " + values[Matrix.MSCALE_X]);
        assertEquals(1.0f, values[Matrix.MSCALE_X], 0.001);

        g spec = new g();
        spec.timings.put("opacity", new h(0, 150));
        spec.timings.put("scale", new h(0, 150));
        spec.timings.put("iconScale", new h(50, 100));
        AnimatorSet show = motion.a(spec, 1.0f, 1.0f, 1.0f);
        System.out.println("show set: " + show.getChildAnimations().size() + " animators");
        assertEquals(4, show.getChildAnimations().size());

        motion.g();
        System.out.println("padding: " + button.getPaddingLeft() + "," + button.getPaddingTop() + "," + button.getPaddingRight() + "," + button.getPaddingBottom() + " insets " + button.m);
        assertEquals(new Rect(6, 9, 6, 9), button.m);
        assertEquals(11, button.getPaddingTop());
        assertTrue(motion.b());
    }
}
