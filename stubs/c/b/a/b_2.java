package c.b.a;

import android.content.Context;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;
import android.widget.ImageView;

/**
 * Stand-in for the image loader: b(context).a(path).a(imageView) puts the video file's frame into
 * the ImageView.
 */
public class b_2 {
    public final Context context;
    public String path;

    public b_2(Context context) {
        this.context = context;
    }

    public static b_2 b(Context context) {
        return new b_2(context);
    }

    public b_2 a(String path) {
        this.path = path;
        return this;
    }

    public void a(ImageView imageView) {
        imageView.setImageBitmap(ThumbnailUtils.createVideoThumbnail(path, MediaStore.Images.Thumbnails.MINI_KIND));
    }
}
