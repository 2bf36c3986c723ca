/*
 * Edit-button handler that switches a row between editing and saved states through the
 * adapter-wide editMode flag. The first tap enables the title field and shows the done icon. The
 * next tap copies the text into the account's title, disables the field and restores the edit
 * icon. Because the flag is shared, a tap on another row's button also takes whichever branch the
 * flag currently selects.
 */
package c.d.b;

import android.util.Log;
import android.view.View;

import app.core.data.AccountStore;

import com.miveren.R;

public class EditToggleListener implements View.OnClickListener {
    public final AccountListAdapter adapter;
    public final AccountListAdapter.AccountViewHolder holder;
    public final int position;

    public EditToggleListener(AccountListAdapter accountListAdapter, AccountListAdapter.AccountViewHolder accountViewHolder, int position) {
        this.adapter = accountListAdapter;
        this.holder = accountViewHolder;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        Log.e("drawable", "" + this.adapter.editMode);
        if (this.adapter.editMode) {
            this.holder.titleEdit.setEnabled(true);
            this.holder.editButton.setImageDrawable(this.adapter.context.getResources().getDrawable(R.drawable.icon_done));
            this.adapter.editMode = false;
            return;
        }
        Log.e("TextChange", this.holder.titleEdit.getText().toString());
        // The title is set only on the in-memory account at the captured position; nothing here
        // writes the store.
        AccountStore.accounts.get(this.position).title = this.holder.titleEdit.getText().toString();
        this.holder.titleEdit.setEnabled(false);
        this.holder.editButton.setImageDrawable(this.adapter.context.getResources().getDrawable(R.drawable.icon_edit));
        this.adapter.editMode = true;
    }
}
