package c.c.b.b.q;

import android.content.Context;
import android.widget.ImageButton;

/** Stand-in for Material's visibility-aware image button, which the button's motion animates. */
public class e extends ImageButton {
    public e(Context context) {
        super(context);
    }
}
