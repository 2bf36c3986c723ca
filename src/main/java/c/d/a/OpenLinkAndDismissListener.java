/*
 * Dialog button handler that opens its stored URL through an ACTION_VIEW intent, dismisses the
 * dialog and finishes the host's activity.
 */
package c.d.a;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.miveren.activity.HomeActivity.DialogHost;

public class OpenLinkAndDismissListener implements DialogInterface.OnClickListener {
    public final DialogHost host;
    public final String url;

    public OpenLinkAndDismissListener(DialogHost dialogHost, String str) {
        this.host = dialogHost;
        this.url = str;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // The URL is parsed at click time; if no app handles it, startActivity throws and the
        // dismiss and finish steps do not run.
        this.host.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(this.url)));
        dialogInterface.dismiss();
        this.host.activity.finish();
    }
}
