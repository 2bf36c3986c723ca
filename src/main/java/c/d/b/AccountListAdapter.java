/*
 * RecyclerView adapter that shows the static AccountStore.accounts list as editable cards and
 * hands each row's taps to small listener classes. Binding sets the title, calls prepare() on the
 * account and attaches four listeners, each holding the row's position. Card taps end in
 * openAccount(), which increments the app-wide adCount and starts LoadWbActivity with the index as
 * the "Account" extra. showAdThenOpen() may put an interstitial in front of that. The editMode
 * flag is a single value for the whole adapter, and every row's edit listeners share it.
 */
package c.d.b;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.core.data.AccountStore;

import com.google.android.gms.ads.AdListener;
import com.miveren.R;
import com.miveren.activity.LoadWbActivity;

public class AccountListAdapter extends RecyclerView.Adapter<AccountListAdapter.AccountViewHolder> {
    public Context context;
    /**
     * When true, the next edit-button tap enables editing; when false, a row is being edited and
     * the next tap saves. The value is shared by all rows, not kept per row.
     */
    public boolean editMode = true;
    public LayoutInflater inflater;

    public class AccountViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public CardView cardView;
        public ImageView closeButton;
        public ImageView editButton;
        public EditText titleEdit;

        public AccountViewHolder(View view) {
            super(view);
            this.titleEdit = view.findViewById(R.id.title);
            this.closeButton = view.findViewById(R.id.imgClose);
            this.editButton = view.findViewById(R.id.img_edit);
            this.cardView = view.findViewById(R.id.cv_main);
        }

        @Override
        public void onClick(View view) {
        }
    }

    public AccountListAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        // The row count reads the static list directly, so changes made elsewhere appear only
        // after a notify call.
        return AccountStore.accounts.size();
    }

    @Override
    public long getItemId(int position) {
        // Every row reports -1, which is RecyclerView's NO_ID value.
        return -1L;
    }

    @Override
    public void onBindViewHolder(AccountViewHolder accountViewHolder, int position) {
        // An empty list gives getItemCount() 0, so this check only matters if the list shrinks
        // between counting and binding.
        if (AccountStore.accounts.size() > 0) {
            accountViewHolder.titleEdit.setText(AccountStore.accounts.get(position).getTitle());
            AccountStore.accounts.get(position).prepare();
        }
        // Each listener captures position at bind time and acts on that index until the row is
        // bound again.
        accountViewHolder.cardView.setOnClickListener(new CardClickListener(this, position));
        accountViewHolder.closeButton.setOnClickListener(new RemoveItemListener(this, position));
        accountViewHolder.editButton.setOnClickListener(new EditToggleListener(this, accountViewHolder, position));
        accountViewHolder.titleEdit.setOnTouchListener(new EditTouchListener(this));
    }

    @Override
    public AccountViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new AccountViewHolder(this.inflater.inflate(R.layout.list_item, viewGroup, false));
    }

    public final void openAccount(int position) {
        // adCount rises on every opened account, and its parity picks the path of the next tap.
        // With 4, a tap goes through showAdThenOpen and ends at 5; the following tap opens
        // directly and ends at 6.
        AccountStore.app.adCount++;
        Intent intent = new Intent(this.context, LoadWbActivity.class);
        // The receiver gets the list index rather than the account itself, so it reads whatever
        // entry sits at that index in AccountStore.accounts.
        intent.putExtra("Account", position);
        this.context.startActivity(intent);
    }

    /**
     * Shows a non-cancelable progress dialog. When interstitial.isLoaded() is false and adCount is
     * even, it starts a load and opens the account from onAdClosed() or from a load failure, dismissing
     * the dialog either way. Otherwise it dismisses the dialog and opens the account directly.
     */
    public void showAdThenOpen(final int accountIndex) {
        final ProgressDialog progressDialog = new ProgressDialog(this.context);
        progressDialog.setMessage("Loading Ads...");
        progressDialog.setCancelable(false);
        progressDialog.show();
        // If the interstitial is already loaded, this takes the else branch and opens directly
        // without showing the ad. When the call comes from CardClickListener, adCount is already
        // even, so only isLoaded() decides.
        if (!AccountStore.app.interstitial.isLoaded() && AccountStore.app.adCount % 2 == 0) {
            AccountStore.app.loadInterstitial();
            // The listener is set on the shared interstitial after the load starts and replaces
            // any earlier one, so the dialog and index captured by the latest call are the ones
            // acted on.
            AccountStore.app.interstitial.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    progressDialog.dismiss();
                    AccountListAdapter.this.openAccount(accountIndex);
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                    progressDialog.dismiss();
                    AccountListAdapter.this.openAccount(accountIndex);
                    Log.e("GAD", "onAdFailedToLoad");
                }

                @Override
                public void onAdLeftApplication() {
                    Log.e("GAD", "onAdLeftApplication");
                }

                // onAdLoaded() shows the interstitial through the app object; no account is opened in
                // this callback.
                @Override
                public void onAdLoaded() {
                    AccountStore.app.showInterstitial();
                    Log.e("GAD", "onAdLoaded");
                }

                @Override
                public void onAdOpened() {
                    Log.e("GAD", "onAdOpened");
                }
            });
        } else {
            // On this path the dialog is shown and dismissed right away.
            progressDialog.dismiss();
            openAccount(accountIndex);
        }
    }
}
