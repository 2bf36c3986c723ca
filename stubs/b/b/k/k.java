package b.b.k;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * Stand-in for the support library's alert dialog, built on android.app.AlertDialog. The builder
 * a_2 keeps what the callers set in its field a.
 */
public class k extends AlertDialog {

    public k(Context context) {
        super(context);
    }

    public static class Params {
        public int c;
        public CharSequence f, h, i, l, o;
        public DialogInterface.OnClickListener k, n, q;
        public boolean r = true;
    }

    public static class a_2 {
        public final Context context;
        public final Params a = new Params();

        public a_2(Context context) {
            this.context = context;
        }

        public k a() {
            k dialog = new k(context);
            if (a.c != 0) dialog.setIcon(a.c);
            dialog.setTitle(a.f);
            dialog.setMessage(a.h);
            if (a.i != null) dialog.setButton(BUTTON_POSITIVE, a.i, a.k);
            if (a.l != null) dialog.setButton(BUTTON_NEGATIVE, a.l, a.n);
            if (a.o != null) dialog.setButton(BUTTON_NEUTRAL, a.o, a.q);
            dialog.setCancelable(a.r);
            return dialog;
        }
    }
}
