package androidx.core.view;

import android.view.View;

/** Stand-in for the support library's ViewCompat. */
public class ViewCompat {
    public static boolean isLaidOut(View view) {
        return view.isLaidOut();
    }
}
