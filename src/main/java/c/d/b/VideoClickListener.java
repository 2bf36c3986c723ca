/*
 * Thumbnail tap handler that asks the system to play the stored path as video/mp4 through an
 * ACTION_VIEW intent started from the adapter's context.
 */
package c.d.b;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

public class VideoClickListener implements View.OnClickListener {
    public final VideoListAdapter adapter;
    public final String path;

    public VideoClickListener(VideoListAdapter videoListAdapter, String str) {
        this.adapter = videoListAdapter;
        this.path = str;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(this.path));
        // setDataAndType replaces the data set by the constructor and adds the MIME type that the
        // intent is matched on.
        intent.setDataAndType(Uri.parse(this.path), "video/mp4");
        this.adapter.context.startActivity(intent);
    }
}
