package androidx.appcompat.app;

import android.app.Activity;
import android.view.MenuItem;

import androidx.fragment.app.FragmentManager;

/** Stand-in for the support library's activity base, over android.app.Activity. */
public class AppCompatActivity extends Activity {

    /**
     * Never null here, and a new wrapper each call; AppCompat returns null without an action bar.
     */
    public ActionBar getSupportActionBar() {
        return new ActionBar(getActionBar());
    }

    public FragmentManager getSupportFragmentManager() {
        return new FragmentManager(getFragmentManager());
    }

    /** Up navigation; with no parent activity declared there is nowhere to go. */
    public boolean onSupportNavigateUp() {
        return false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            return onSupportNavigateUp();
        }
        return super.onOptionsItemSelected(item);
    }
}
