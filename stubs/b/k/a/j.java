package b.k.a;

import android.app.FragmentManager;

/** Stand-in for the support library's fragment manager: a() begins a transaction. */
public class j {
    public final FragmentManager manager;

    public j(FragmentManager manager) {
        this.manager = manager;
    }

    public q a() {
        return new q(manager.beginTransaction());
    }
}
