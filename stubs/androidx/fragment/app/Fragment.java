package androidx.fragment.app;

/** Stand-in for the support library's Fragment, over android.app.Fragment. */
public class Fragment extends android.app.Fragment {
}
