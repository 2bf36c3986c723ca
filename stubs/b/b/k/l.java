package b.b.k;

import android.app.Activity;
import android.view.MenuItem;

import b.k.a.j;

/**
 * Stand-in for the support library's activity base, over android.app.Activity: l() is its action
 * bar, g() its fragment manager, p() its up navigation.
 */
public class l extends Activity {

    public a l() {
        return new a(getActionBar());
    }

    public j g() {
        return new j(getFragmentManager());
    }

    /** Up navigation; with no parent activity declared there is nowhere to go. */
    public boolean p() {
        return false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            return p();
        }
        return super.onOptionsItemSelected(item);
    }
}
