/*
 * Dialog button handler that writes the account list through AccountStore.saveAccounts() and then
 * finishes the account list activity.
 */
package c.d.a;

import android.content.DialogInterface;

import app.core.data.AccountStore;

import com.miveren.activity.MyAccountListActivity;

public class FinishAccountListener implements DialogInterface.OnClickListener {
    public final MyAccountListActivity activity;

    public FinishAccountListener(MyAccountListActivity myAccountListActivity) {
        this.activity = myAccountListActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // Saving comes first, so the store is written before the activity is told to finish.
        AccountStore.saveAccounts();
        this.activity.finish();
    }
}
