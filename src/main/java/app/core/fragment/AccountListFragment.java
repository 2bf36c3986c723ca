/*
 * Inflates the shared list_fragment layout and gives its recycler a fresh AccountListAdapter on
 * every view creation, publishing that adapter through a static field.
 */
package app.core.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import c.d.b.AccountListAdapter;

import com.miveren.R;

/** The accounts tab: AccountStore.accounts in rows of an AccountListAdapter. */
public class AccountListFragment extends Fragment {
    /**
     * Replaced on each onCreateView, so it always refers to the adapter of the most recently
     * created view.
     */
    public static RecyclerView.Adapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.list_fragment, container, false);
        adapter = new AccountListAdapter(getActivity());
        ((RecyclerView) view.findViewById(R.id.recycler)).setAdapter(adapter);
        return view;
    }
}
