/*
 * Plays the video whose address arrives in the "Video" intent extra, with custom controls for
 * play/pause, 5-second skips, seeking and download. onCreate sets everything up around one
 * VideoView and one Handler. A loading dialog stays up until the progress poller sees playback
 * running, and the poller keeps the seek bar in step with the player. The download button queues
 * the same URI with the system DownloadManager, saving it to the "VideoPath" extra, and appends
 * that path to the "VideoList" kept by AccountStore.storeHelper. When playback completes, start is
 * called again.
 */
package com.miveren.activity;

import android.Manifest;
import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import app.core.data.AccountStore;
import app.core.data.AccountStoreHelper;

import com.miveren.R;

import java.util.ArrayList;

public class DownloadVideoActivity extends AppCompatActivity {
    public VideoView videoView;
    public Handler handler;
    public ProgressDialog progressDialog;

    /**
     * Polls every 100 ms and reposts itself, so it keeps running until it is removed from the
     * handler, which onDestroy does. Positions are in milliseconds, so the seek bar's max is the duration in
     * milliseconds.
     */
    public Runnable progressUpdater = new Runnable() {
        @Override
        public void run() {
            // The loading dialog shown in onCreate is closed here once playback is really running;
            // this happens on every tick while the video plays.
            if(videoView.isPlaying()) {
                progressDialog.dismiss();
            }
            seekBar.setProgress(videoView.getCurrentPosition());
            // The max is reset on every tick because the duration is only known once the video is
            // prepared.
            seekBar.setMax(videoView.getDuration());
            handler.postDelayed(this, 100 /* milliseconds */);
        }
    };

    public ImageView downloadButton, playPauseButton, forwardButton, backwardButton;
    public SeekBar seekBar;
    public Uri videoUri;
    public View playerControls;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.video_activity);

        // Assigned here so the download click handler below can read and write the stored list
        // through it.
        AccountStore.storeHelper = new AccountStoreHelper(getApplicationContext());
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.app_name));
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading Video");
        videoView = findViewById(R.id.vw);


        // Playback has not been started yet at this point, so the dialog shows; the poller closes
        // it later.
        if(!videoView.isPlaying()) {
            progressDialog.show();
        }

        // Runtime permissions exist only from API 23; the request is made with code 1 and onCreate
        // carries on without waiting for the answer.
        if (Build.VERSION.SDK_INT >= 23) {
            int permissionCheck = checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (permissionCheck == PackageManager.PERMISSION_DENIED) {
                Log.d("permission", "permission denied to WRITE_EXTERNAL_STORAGE - requesting it");
                String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
                requestPermissions(permissions, 1);
            }
        }

        handler = new Handler();
        playerControls = findViewById(R.id.video_player_controls);
        backwardButton = playerControls.findViewById(R.id.img_backward10);
        playPauseButton = playerControls.findViewById(R.id.img_playpause);
        forwardButton = playerControls.findViewById(R.id.img_forward10);
        downloadButton = playerControls.findViewById(R.id.img_download);
        seekBar = playerControls.findViewById(R.id.seekbar);
        // First tick is posted only after seekBar is looked up, because run() uses it.
        handler.postDelayed(progressUpdater, 100 /* milliseconds */);

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Polling stops while the thumb is dragged, so the poller does not pull it back to
                // the playing position.
                handler.removeCallbacks(progressUpdater);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Removing first keeps a single poller chain pending before a new one is posted.
                handler.removeCallbacks(progressUpdater);
                // Progress is in milliseconds, the same unit seekTo takes; for example, a thumb
                // dropped at 30000 seeks to 30 s.
                videoView.seekTo(seekBar.getProgress());
                handler.postDelayed(progressUpdater, 100 /* milliseconds */);
            }
        });

        // Without the extra the activity finishes, but onCreate still runs to the end and attaches
        // the listeners below.
        if(getIntent().getStringExtra("Video") != null) {
            videoUri = Uri.parse(getIntent().getStringExtra("Video"));
            videoView.setVideoURI( videoUri);
            videoView.start();

        } else {
            finish();
        }

        backwardButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (videoView.canSeekBackward()) {
                    videoView.pause();
                    // Steps back 5000 ms; for example, from 12000 it seeks to 7000, then playback
                    // resumes.
                    videoView.seekTo(videoView.getCurrentPosition() - 5000);
                    videoView.start();
                }
            }
        });

        forwardButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (videoView.canSeekForward()) {
                    videoView.pause();
                    // Same as backward, but 5000 ms ahead; for example, 7000 becomes 12000.
                    videoView.seekTo(videoView.getCurrentPosition() + 5000);
                    videoView.start();
                }
            }
        });

        downloadButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Downloads the same URI that is being played, not a separate file address.
                DownloadManager.Request request = new DownloadManager.Request(videoUri);
                request.setDestinationUri(Uri.parse(getIntent().getStringExtra("VideoPath")));
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                DownloadManager manager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
                manager.enqueue(request);
                Toast.makeText(DownloadVideoActivity.this, "Download Started", Toast.LENGTH_LONG).show();
                // Read, append and write back; each click adds the path again, so repeated clicks
                // store duplicates.
                ArrayList<String> videoList = AccountStore.storeHelper.getList("VideoList");
                videoList.add(getIntent().getStringExtra("VideoPath"));

                AccountStore.storeHelper.putList("VideoList", videoList);
            }
        });

        playPauseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The icon shows the next action: play while paused, pause while playing.
                if(videoView.isPlaying()) {
                    videoView.pause();
                    playPauseButton.setImageResource(R.drawable.icon_play);
                } else {
                    videoView.start();
                    playPauseButton.setImageResource(R.drawable.icon_pause);
                }
            }
        });

        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                // start() was already called in onCreate, so once the video is prepared it plays
                // and the pause icon fits.
                playPauseButton.setImageResource(R.drawable.icon_pause);
            }
        });

        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                // Calling start on completion replays the video instead of stopping.
                videoView.start();
            }
        });

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch(item.getItemId())
        {
            case android.R.id.home :
                finish();
                return true;
        }
        return false;
    }

    @Override
    public void onDestroy() {
        // Stops the self-reposting poller before teardown so it cannot touch the views after the
        // activity is gone.
        handler.removeCallbacks(progressUpdater);
        super.onDestroy();
    }

}
