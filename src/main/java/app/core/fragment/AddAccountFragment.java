/*
 * Wires the add account layout's button to append an account to AccountStore.accounts; the click
 * neither saves nor notifies any adapter.
 */
package app.core.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.core.data.AccountStore;
import app.core.model.Account;

import com.miveren.R;

/** The add account tab: its button adds an account as the menu's "add account" does. */
public class AddAccountFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.add_account_fragment, container, false);
        view.findViewById(R.id.btn_add_account).setOnClickListener(button -> {
            // The new id is the list size plus one: with two accounts present, the new account
            // gets id 3.
            int i = AccountStore.accounts.size();
            AccountStore.accounts.add(new Account(i + 1, AccountStore.defaultCookie, "Facebook", "facebook.com"));
        });
        return view;
    }
}
