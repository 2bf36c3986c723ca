/*
 * Row tap handler that sends even adCount values through showAdThenOpen() and odd ones straight to
 * openAccount(), using the position captured at bind time.
 */
package c.d.b;

import android.view.View;

import app.core.data.AccountStore;

public class CardClickListener implements View.OnClickListener {
    public final AccountListAdapter adapter;
    public final int position;

    public CardClickListener(AccountListAdapter accountListAdapter, int position) {
        this.adapter = accountListAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (AccountStore.app.adCount % 2 == 0) {
            this.adapter.showAdThenOpen(this.position);
        } else {
            this.adapter.openAccount(this.position);
        }
    }
}
