/*
 * Streams one video through a MediaPlayer drawn on the layout's GLSurfaceView, with play, seek,
 * range-repeat, fullscreen and report controls. The URL travels in the fragment arguments.
 * onCreateView reads it, starts asynchronous preparation through the application's proxy, hooks up
 * the surface and the controls, and starts a half-second progress task. Controls act only after
 * the prepare callback sets the prepared flag. onDestroyView then stops the task, releases the
 * player and unbinds the views, in that order.
 */
package com.torremex.app.modules.studio.ui.fragment;

import android.annotation.SuppressLint;
import android.content.pm.ActivityInfo;
import android.media.MediaPlayer;
import android.net.Uri;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import bokecc.sdk.mobile.vr.view.CircleProgressBar;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.torremex.app.base.BaseApplication;
import com.torremex.app.R;
import com.torremex.app.modules.studio.contract.VideoReportInterface;
import com.torremex.app.widget.RangeSeekBar;

import java.io.IOException;
import java.util.Locale;

/**
 * Plays one video URL (a panoramic one shown flat) on the surface of its layout's GLSurfaceView.
 * Like MediaPlayFragment it can repeat a chosen range, and its report button calls the
 * VideoReportInterface that its activity hands it.
 */
public class VRMediaPlayFragment extends Fragment {
    SeekBar skbProgress;
    RangeSeekBar skbLoopProgress;
    ImageView backPlayList;
    TextView videoIdText;
    TextView playCurrentPosition;
    TextView videoDuration;
    LinearLayout playerTopLayout;
    RelativeLayout playerBottomLayout;
    RelativeLayout rlPlay;
    ImageView ivFullscreen;
    ImageView ivCenterPlay;
    ImageView ivSwitchsd;
    ImageView ivSwitchmt;
    ImageView btnReport;
    GLSurfaceView surfaceView;
    TextView tvRightTag;
    CircleProgressBar leftCircleView;
    CircleProgressBar rightCircleView;
    TextView tvDefinition;
    ProgressBar leftBufferProgressBar;
    ProgressBar rightBufferProgressBar;
    ImageView ivPlay;

    /**
     * Empty rather than null when no URL was passed, so Uri.parse always receives a string.
     */
    private String videoUrl;
    private Unbinder unbinder;
    private MediaPlayer mediaPlayer;
    /**
     * True from the prepare callback until onDestroyView; play() and the seek bar do nothing while
     * it is false, since a player cannot start or seek before it is prepared.
     */
    private boolean prepared;
    /**
     * Bound to the looper of the thread that constructs the fragment; progressTask runs there.
     */
    private Handler handler = new Handler();
    /**
     * Bounds of the repeat range as fractions of the duration; 0 and 1 mean the whole video, which
     * turns off the range check in progressTask.
     */
    private float loopMin = 0f;
    private float loopMax = 1f;
    private VideoReportInterface videoReportInterface;

    public VRMediaPlayFragment() {
    }

    /**
     * Keeps the URL in the arguments rather than a field, because a fragment the system recreates
     * is built with the empty constructor and gets back only its saved arguments.
     */
    @SuppressLint("ValidFragment")
    public VRMediaPlayFragment(String videoUrl) {
        Bundle args = new Bundle();
        args.putString("videoUrl", videoUrl);
        setArguments(args);
    }

    public void setVideoReportInterface(VideoReportInterface videoReportInterface) {
        this.videoReportInterface = videoReportInterface;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_vr_media_play, container, false);
        unbinder = ButterKnife.bind(this, root);
        videoUrl = getArguments() == null ? null : getArguments().getString("videoUrl");
        if (videoUrl == null) {
            videoUrl = "";
        }
        videoIdText.setText(Uri.parse(videoUrl).getLastPathSegment());

        mediaPlayer = new MediaPlayer();
        // Looping restarts the whole video at its end; a narrower range is enforced separately by
        // progressTask.
        mediaPlayer.setLooping(true);
        mediaPlayer.setOnPreparedListener(mp -> {
            prepared = true;
            skbProgress.setMax(mp.getDuration());
            videoDuration.setText(formatTime(mp.getDuration()));
            setBuffering(false);
            // Ready after the screen was left, it waits for a tap on play.
            if (isResumed()) play(true);
        });
        // Only the two buffering events toggle the spinner; returning false reports every event as
        // unhandled.
        mediaPlayer.setOnInfoListener((mp, what, extra) -> {
            if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START || what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
                setBuffering(what == MediaPlayer.MEDIA_INFO_BUFFERING_START);
            }
            return false;
        });
        try {
            // The source is the proxy's URL for the video, not the URL itself. If any of these
            // calls throws, the trace is printed, no spinner is shown and prepared stays false, so
            // the controls stay inert.
            mediaPlayer.setDataSource(BaseApplication.getProxy().getProxyUrl(videoUrl));
            mediaPlayer.prepareAsync();
            setBuffering(true);
        } catch (IOException | IllegalArgumentException | IllegalStateException e) {
            e.printStackTrace();
        }

        // No renderer is set, so the view's own GL callbacks come off its holder and the player
        // draws on the surface.
        SurfaceHolder holder = surfaceView.getHolder();
        holder.removeCallback(surfaceView);
        holder.addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                // The player may already be released and nulled when the surface comes or goes,
                // hence the null checks.
                if (mediaPlayer != null) mediaPlayer.setDisplay(holder);
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                if (mediaPlayer != null) mediaPlayer.setDisplay(null);
            }
        });
        initControls();
        // Starts the repeating progress task; onDestroyView removes it, so one chain runs per
        // created view.
        handler.post(progressTask);
        return root;
    }

    private void initControls() {
        // Toggles by the player's current state; before preparation play() ignores the tap.
        ivPlay.setOnClickListener(v -> play(!mediaPlayer.isPlaying()));
        ivCenterPlay.setOnClickListener(v -> play(true));
        backPlayList.setOnClickListener(v -> getActivity().finish());
        // Any orientation other than landscape, including an unspecified one, switches to
        // landscape; landscape switches to portrait.
        ivFullscreen.setOnClickListener(v -> getActivity().setRequestedOrientation(
                getActivity().getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                        ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE));
        // The top bar's visibility decides, and both bars always take the same value.
        rlPlay.setOnClickListener(v -> {
            int visibility = playerTopLayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE;
            playerTopLayout.setVisibility(visibility);
            playerBottomLayout.setVisibility(visibility);
        });
        skbProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // fromUser filters out the setProgress calls made by progressTask, which would
                // otherwise seek the player to its own position on every tick.
                if (fromUser && prepared) {
                    mediaPlayer.seekTo(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        skbLoopProgress.setOnRangeChangedListener(new RangeSeekBar.OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar seekBar, float min, float max) {
                loopMin = min;
                loopMax = max;
            }
        });
        // Starts the range at the whole video, matching the initial loopMin and loopMax.
        skbLoopProgress.setValue(0, 1);
        leftCircleView.setVisibility(View.GONE);
        rightCircleView.setVisibility(View.GONE);
    }

    void onClickReport() {
        // Does nothing until the activity has handed over a report callback.
        if (videoReportInterface != null) videoReportInterface.report();
    }

    private void play(boolean start) {
        if (!prepared) {
            return;
        }
        if (start) {
            mediaPlayer.start();
        } else {
            mediaPlayer.pause();
        }
        // The play icon's selected state and the centre button both follow start, so the centre
        // button shows only while paused.
        ivPlay.setSelected(start);
        ivCenterPlay.setVisibility(start ? View.GONE : View.VISIBLE);
    }

    private void setBuffering(boolean buffering) {
        // Only the left spinner is driven; the right one is never changed here.
        leftBufferProgressBar.setVisibility(buffering ? View.VISIBLE : View.GONE);
    }

    /**
     * Twice a second: shows the position and, when a range shorter than the whole video is
     * chosen, jumps back to its start once the position passes its end.
     */
    private final Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            if (prepared && mediaPlayer.isPlaying()) {
                int position = mediaPlayer.getCurrentPosition();
                int duration = mediaPlayer.getDuration();
                // Example: a duration of 60000 ms with a range of 0.25 to 0.5 gives 15000 to
                // 30000. At position 30400 the player seeks to 15000, and a manual seek to 5000 is
                // also pulled to 15000. Checks happen only every half second, so playback can pass
                // the end by up to that much.
                if ((loopMin > 0f || loopMax < 1f) && (position > duration * loopMax || position < duration * loopMin)) {
                    position = (int) (duration * loopMin);
                    mediaPlayer.seekTo(position);
                }
                skbProgress.setProgress(position);
                playCurrentPosition.setText(formatTime(position));
            }
            // Reposts even while paused or unprepared; only removeCallbacks in onDestroyView ends
            // the chain.
            handler.postDelayed(this, 500);
        }
    };

    private static String formatTime(int millis) {
        int seconds = millis / 1000;
        // Example: 125000 ms becomes 125 s and prints as 02:05. Minutes are not wrapped into
        // hours, so 3725 s prints as 62:05. Locale.US keeps the digits ASCII.
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses when the screen is left; play() skips this while the player is still preparing.
        play(false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The task is removed and prepared is cleared before release, so no pending tick reaches
        // the released player. Nulling the player lets the surface callbacks skip it.
        handler.removeCallbacks(progressTask);
        prepared = false;
        mediaPlayer.release();
        mediaPlayer = null;
        unbinder.unbind();
    }
}
