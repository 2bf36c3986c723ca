package c.d.a;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.miveren.activity.MyAccountListActivity;

/**
 * Opens this app's own store page through the market scheme, built from the package name.
 */
public class RateAppListener implements DialogInterface.OnClickListener {
    public final MyAccountListActivity activity;

    public RateAppListener(MyAccountListActivity myAccountListActivity) {
        this.activity = myAccountListActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        Uri uri = Uri.parse("market://details?id=" + this.activity.getPackageName());
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // With no app able to handle the market link, the click does nothing instead of crashing.
        try {
            this.activity.startActivity(intent);
        } catch (ActivityNotFoundException unused) {
        }
    }
}
