/*
 * RecyclerView adapter that lists the URI strings in AccountStore.videoPaths, loads each file's
 * thumbnail with Glide and hooks a tap up to VideoClickListener. Each row's path is taken from the
 * URI with doubled slashes collapsed. Only files that exist on disk get a thumbnail and a name.
 */
package c.d.b;

import android.content.Context;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.core.data.AccountStore;

import com.bumptech.glide.Glide;
import com.miveren.R;

import java.io.File;

public class VideoListAdapter extends RecyclerView.Adapter<VideoListAdapter.VideoViewHolder> {
    public Context context;
    public LayoutInflater inflater;

    public class VideoViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView nameText;
        public ImageView thumbnail;

        public VideoViewHolder(View view) {
            super(view);
            this.thumbnail = view.findViewById(R.id.img_thumbnail);
            this.nameText = view.findViewById(R.id.txt_name);
        }

        @Override
        public void onClick(View view) {
        }
    }

    public VideoListAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return AccountStore.videoPaths.size();
    }

    @Override
    public long getItemId(int position) {
        // All rows report -1, which is RecyclerView's NO_ID.
        return -1L;
    }

    @Override
    public void onBindViewHolder(VideoViewHolder videoViewHolder, int position) {
        String path = Uri.parse(AccountStore.videoPaths.get(position)).getPath();
        // For example, /storage//Movies//a.mp4 becomes /storage/Movies/a.mp4. Matches do not
        // overlap, so three slashes in a row become two.
        String normalizedPath = path.replaceAll("//", "/");
        if (new File(normalizedPath).exists()) {
            Glide.with(this.context).load(normalizedPath).into(videoViewHolder.thumbnail);
            Log.e("path", normalizedPath);
            // The label shows the full stored string, not the normalized path.
            videoViewHolder.nameText.setText(AccountStore.videoPaths.get(position));
        }
        // The listener is set outside the existence check, so rows for missing files also get a
        // tap handler. Their image and text are not reset on this path.
        videoViewHolder.thumbnail.setOnClickListener(new VideoClickListener(this, normalizedPath));
    }

    @Override
    public VideoViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new VideoViewHolder(this.inflater.inflate(R.layout.video_item, viewGroup, false));
    }
}
