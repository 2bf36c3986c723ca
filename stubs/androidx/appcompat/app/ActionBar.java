/*
 * With bar null each call does nothing, where AppCompat gives no ActionBar.
 */
package androidx.appcompat.app;

/**
 * Stand-in for the support library's action bar, handing on to the framework's one (none when the
 * theme has no action bar).
 */
public class ActionBar {
    public final android.app.ActionBar bar;

    public ActionBar(android.app.ActionBar bar) {
        this.bar = bar;
    }

    public void setTitle(CharSequence title) {
        if (bar != null) bar.setTitle(title);
    }

    public void setDisplayShowHomeEnabled(boolean showHome) {
        if (bar != null) bar.setDisplayShowHomeEnabled(showHome);
    }

    public void setDisplayHomeAsUpEnabled(boolean homeAsUp) {
        if (bar != null) bar.setDisplayHomeAsUpEnabled(homeAsUp);
    }

    public void hide() {
        if (bar != null) bar.hide();
    }
}
