/*
 * Touch handler for a row's title field that passes each event to the field. When editMode is true
 * and no input method is accepting text, it asks the window to keep the soft keyboard visible.
 */
package c.d.b;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

public class EditTouchListener implements View.OnTouchListener {
    public final AccountListAdapter adapter;

    public EditTouchListener(AccountListAdapter accountListAdapter) {
        this.adapter = accountListAdapter;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // The field gets the event through this direct call, because returning true marks the
        // event as consumed.
        view.onTouchEvent(motionEvent);
        if (this.adapter.editMode && !((InputMethodManager) this.adapter.context.getSystemService(Context.INPUT_METHOD_SERVICE)).isAcceptingText()) {
            ((Activity) this.adapter.context).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
            return true;
        }
        return true;
    }
}
