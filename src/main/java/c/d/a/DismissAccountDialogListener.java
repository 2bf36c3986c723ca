/*
 * Dialog button handler that only dismisses the dialog it is attached to; the constructor does not
 * keep the activity passed in.
 */
package c.d.a;

import android.content.DialogInterface;

import com.miveren.activity.MyAccountListActivity;

public class DismissAccountDialogListener implements DialogInterface.OnClickListener {
    public DismissAccountDialogListener(MyAccountListActivity myAccountListActivity) {
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}
