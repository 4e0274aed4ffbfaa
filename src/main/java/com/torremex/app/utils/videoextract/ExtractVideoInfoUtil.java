package com.torremex.app.utils.videoextract;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

/**
 * Reads a video file's length and single frames through MediaMetadataRetriever.
 */
public class ExtractVideoInfoUtil {

    private final MediaMetadataRetriever mMetadataRetriever;

    public ExtractVideoInfoUtil(String path) {
        mMetadataRetriever = new MediaMetadataRetriever();
        mMetadataRetriever.setDataSource(path);
    }

    /**
     * The video's length in milliseconds, as text ("0" when unknown).
     */
    public String getVideoLength() {
        String length = mMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
        return length == null ? "0" : length;
    }

    /**
     * The frame nearest to timeMs, or null.
     */
    public Bitmap extractFrame(long timeMs) {
        return mMetadataRetriever.getFrameAtTime(timeMs * 1000, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
    }

    public void release() {
        try {
            mMetadataRetriever.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
