/*
 * Dialog button handler that opens its stored URL in whichever app handles ACTION_VIEW and then
 * finishes the host's activity, without calling dismiss() on the dialog.
 */
package c.d.a;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.miveren.activity.HomeActivity.DialogHost;

public class OpenLinkAndFinishListener implements DialogInterface.OnClickListener {
    public final DialogHost host;
    public final String url;

    public OpenLinkAndFinishListener(DialogHost dialogHost, String str) {
        this.host = dialogHost;
        this.url = str;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // No exception is caught here, so a URL that no app can open throws before finish() runs.
        this.host.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(this.url)));
        this.host.activity.finish();
    }
}
