package c.d.b;

import android.view.View;

import app.core.data.AccountStore;

public class RemoveItemListener implements View.OnClickListener {
    public final AccountListAdapter adapter;
    public final int position;

    public RemoveItemListener(AccountListAdapter accountListAdapter, int position) {
        this.adapter = accountListAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Removes by the index captured when this row was last bound, then rebinds the rows.
        AccountStore.accounts.remove(this.position);
        this.adapter.notifyDataSetChanged();
    }
}
