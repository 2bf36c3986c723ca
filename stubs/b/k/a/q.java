package b.k.a;

import android.app.FragmentTransaction;

import androidx.fragment.app.Fragment;

/** Stand-in for the support library's fragment transaction. */
public class q {
    public final FragmentTransaction transaction;

    public q(FragmentTransaction transaction) {
        this.transaction = transaction;
    }

    /** op 1 adds the fragment to the container, op 2 replaces what the container holds. */
    public q a(int containerId, Fragment fragment, String tag, int op) {
        if (op == 1) {
            transaction.add(containerId, fragment, tag);
        } else if (op == 2) {
            transaction.replace(containerId, fragment, tag);
        }
        return this;
    }

    /** Commits the transaction. */
    public int a() {
        return transaction.commit();
    }
}
