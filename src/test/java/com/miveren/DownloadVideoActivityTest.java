/*
 * Drives the video screen under Robolectric, starting it with a video address and a file path. It
 * checks the storage permission request, autoplay, the play/pause toggle and its icon, and the
 * seek buttons. It also checks the download hand-off, the saved path, and that no progress
 * callback is left once the screen is destroyed. The second test starts the screen with no extras
 * at all.
 */
package com.miveren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.widget.ImageView;
import android.widget.VideoView;

import app.core.data.AccountStore;

import com.miveren.activity.DownloadVideoActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.util.ReflectionHelpers;

public class DownloadVideoActivityTest extends AppTest {

    @Test
    public void playsWithItsControlsAndDownloads() {
        Intent intent = new Intent(app, DownloadVideoActivity.class)
                .putExtra("Video", "https://video.example/v.mp4").putExtra("VideoPath", "file:///sdcard/FacebookVideos//42.mp4");
        ActivityController<DownloadVideoActivity> controller = Robolectric.buildActivity(DownloadVideoActivity.class, intent).setup();
        DownloadVideoActivity activity = controller.get();
        // The permission is asked for during setup, before any button is pressed.
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        VideoView video = activity.findViewById(R.id.vw);
        ShadowVideoView player = shadowOf(video);
        assertEquals("https://video.example/v.mp4", player.getVideoURIString());
        // Playback has already begun after setup, with no click.
        assertEquals(ShadowVideoView.START, player.getCurrentVideoState());

        ImageView playPause = activity.findViewById(R.id.img_playpause);
        // The toggle pauses from START and shows the play icon; the second click resumes and shows
        // the pause icon again.
        playPause.performClick();
        assertEquals(ShadowVideoView.PAUSE, player.getCurrentVideoState());
        assertEquals(R.drawable.icon_play, shadowOf(playPause.getDrawable()).getCreatedFromResId());
        playPause.performClick();
        assertEquals(R.drawable.icon_pause, shadowOf(playPause.getDrawable()).getCreatedFromResId());
        // As the prepared player allows.
        ReflectionHelpers.setField(video, "mCanSeekBack", true);
        ReflectionHelpers.setField(video, "mCanSeekForward", true);
        // From 20000 ms, back lands on 15000 and forward returns to 20000, so each button moves
        // the position by 5000 ms.
        video.seekTo(20000);
        activity.findViewById(R.id.img_backward10).performClick();
        assertEquals(15000, video.getCurrentPosition());
        activity.findViewById(R.id.img_forward10).performClick();
        assertEquals(20000, video.getCurrentPosition());

        activity.findViewById(R.id.img_download).performClick();
        // The press queued a request with the system DownloadManager, so a query with no filter
        // finds it, its URI being the video address.
        DownloadManager manager = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
        Cursor download = manager.query(new DownloadManager.Query());
        assertTrue(download.moveToFirst());
        assertEquals("https://video.example/v.mp4", download.getString(download.getColumnIndex(DownloadManager.COLUMN_URI)));
        assertEquals("Download Started", ShadowToast.getTextOfLatestToast());
        AccountStore.loadAccounts();
        // After loadAccounts, the VideoPath extra is the first entry of videoPaths.
        assertEquals("file:///sdcard/FacebookVideos//42.mp4", AccountStore.videoPaths.get(0));

        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
        controller.destroy();
        // Destroy must take the queued progressUpdater off the handler.
        assertFalse(activity.handler.hasCallbacks(activity.progressUpdater));
    }

    @Test
    public void noVideoFinishes() {
        // Without the Video extra there is nothing to play, and setup ends with the activity
        // finishing.
        assertTrue(Robolectric.buildActivity(DownloadVideoActivity.class).setup().get().isFinishing());
    }
}
