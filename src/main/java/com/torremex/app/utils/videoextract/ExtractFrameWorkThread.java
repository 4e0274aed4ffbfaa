/*
 * Runs on its own thread so that slow frame decoding stays off the caller's thread, and hands each
 * result back through the handler, whose thread receives every VideoEditInfo. All frames come from
 * one ExtractVideoInfoUtil opened in run(), which is released when the loop ends, whether normally
 * or by exception. A frame that cannot be read or written is skipped without a message, so the
 * handler may receive fewer than thumbnailsCount messages.
 */
package com.torremex.app.utils.videoextract;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Extracts thumbnailsCount frames spread evenly between startMs and endMs of a video, scales each
 * to extractW x extractH, saves it as a JPEG in the app's cache and posts it to the handler as
 * Message what = 0 with a VideoEditInfo, one message per frame.
 */
public class ExtractFrameWorkThread extends Thread {

    public static final int MSG_SAVE_SUCCESS = 0;

    private final int extractW;
    private final int extractH;
    private final Handler mHandler;
    private final String videoPath;
    private final File outputDir;
    private final long startMs;
    private final long endMs;
    private final int thumbnailsCount;

    public ExtractFrameWorkThread(int extractW, int extractH, Handler mHandler, String videoPath, Context context,
                                  long startMs, long endMs, int thumbnailsCount) {
        this.extractW = extractW;
        this.extractH = extractH;
        this.mHandler = mHandler;
        this.videoPath = videoPath;
        // Frames go into a subfolder of the cache directory, which run() creates before writing.
        this.outputDir = new File(context.getCacheDir(), "extract_frames");
        this.startMs = startMs;
        this.endMs = endMs;
        this.thumbnailsCount = thumbnailsCount;
    }

    @Override
    public void run() {
        outputDir.mkdirs();
        ExtractVideoInfoUtil util = new ExtractVideoInfoUtil(videoPath);
        try {
            // This spacing puts the first frame at startMs and the last at or near endMs. For 0 to
            // 10000 ms with 5 thumbnails it gives 2500, so the times are 0, 2500, 5000, 7500 and
            // 10000. Integer division can leave the last frame short: 0 to 10000 with 4 thumbnails
            // gives 3333, so the last is 9999. A count of 1 gives 0, so only startMs is taken, and
            // a count of 0 or less runs no iteration.
            long interval = thumbnailsCount > 1 ? (endMs - startMs) / (thumbnailsCount - 1) : 0;
            for (int i = 0; i < thumbnailsCount; i++) {
                long time = startMs + i * interval;
                Bitmap frame = util.extractFrame(time);
                if (frame == null) {
                    continue;
                }
                Bitmap scaled = Bitmap.createScaledBitmap(frame, extractW, extractH, true);
                // The timestamp plus the index keeps file names apart within one run and across
                // runs.
                File file = new File(outputDir, System.currentTimeMillis() + "_" + i + ".jpg");
                try (FileOutputStream out = new FileOutputStream(file)) {
                    scaled.compress(Bitmap.CompressFormat.JPEG, 90, out);
                } catch (IOException e) {
                    e.printStackTrace();
                    continue;
                }
                VideoEditInfo info = new VideoEditInfo();
                info.path = file.getPath();
                info.time = time;
                // The message's obj is the VideoEditInfo, and the receiver picks it out by what ==
                // MSG_SAVE_SUCCESS.
                Message msg = mHandler.obtainMessage(MSG_SAVE_SUCCESS, info);
                mHandler.sendMessage(msg);
            }
        } finally {
            util.release();
        }
    }
}
