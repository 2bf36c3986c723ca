/*
 * create() yields android.app.AlertDialog, not AppCompat's.
 */
package androidx.appcompat.app;

import android.content.Context;

/** Stand-in for the support library's alert dialog: its builder is the framework's. */
public class AlertDialog {

    public static class Builder extends android.app.AlertDialog.Builder {
        public Builder(Context context) {
            super(context);
        }
    }
}
