/*
 * Dialog button handler that dismisses its dialog and does nothing else; the constructor does not
 * keep the host argument.
 */
package c.d.a;

import android.content.DialogInterface;

import com.miveren.activity.HomeActivity.DialogHost;

public class DismissDialogListener implements DialogInterface.OnClickListener {
    public DismissDialogListener(DialogHost dialogHost) {
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}
