package b.b.k;

import android.app.ActionBar;

/**
 * Stand-in for the support library's action bar, handing on to the framework's one (none when the
 * theme has no action bar).
 */
public class a {
    public final ActionBar bar;

    public a(ActionBar bar) {
        this.bar = bar;
    }

    public void a(CharSequence title) {
        if (bar != null) bar.setTitle(title);
    }

    public void b(boolean showHome) {
        if (bar != null) bar.setDisplayShowHomeEnabled(showHome);
    }

    public void c(boolean homeAsUp) {
        if (bar != null) bar.setDisplayHomeAsUpEnabled(homeAsUp);
    }

    public void d() {
        if (bar != null) bar.hide();
    }
}
