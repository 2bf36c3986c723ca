package c.c.b.b.j;

import android.animation.TimeInterpolator;
import android.view.animation.PathInterpolator;

/** Stand-in for Material's animation helpers: b eases out. */
public class a_2 {
    public static final TimeInterpolator b = new PathInterpolator(0.0f, 0.0f, 0.2f, 1.0f);
}
