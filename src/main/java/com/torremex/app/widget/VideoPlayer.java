package com.torremex.app.widget;

import android.content.Context;
import android.util.AttributeSet;

import cn.jzvd.JzvdStd;

/**
 * The standard JiaoZi player with what the A-B loop of the video screen needs: seeking to a
 * position from code, pausing from code, and the last seek target readable from outside.
 */
public class VideoPlayer extends JzvdStd {

    /**
     * The position (ms) of the last seekTo.
     */
    public long mSeekTimePosition;

    public VideoPlayer(Context context) {
        super(context);
    }

    public VideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Moves playback to position (ms). With updateProgress the seek bar and time labels move there
     * at once instead of on the next progress tick.
     */
    public void seekTo(long position, boolean updateProgress) {
        if (mediaInterface == null) {
            return;
        }
        mSeekTimePosition = position;
        mediaInterface.seekTo(position);
        if (updateProgress) {
            long duration = getDuration();
            int progress = (int) (position * 100 / (duration == 0 ? 1 : duration));
            onProgress(progress, position, duration);
        }
    }

    /**
     * Pauses while playing; resuming is startVideo() or the start button.
     */
    public void pauseVideo() {
        if (state == STATE_PLAYING && mediaInterface != null) {
            mediaInterface.pause();
            onStatePause();
        }
    }
}
