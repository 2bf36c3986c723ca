package b.h.k;

import android.view.View;

/** Stand-in for the support library's ViewCompat. */
public class q {
    /** Whether the view has been laid out. */
    public static boolean v(View view) {
        return view.isLaidOut();
    }
}
