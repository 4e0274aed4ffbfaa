/*
 * Stand-in for com.vincent.videocompressor.VideoCompress (a source module, never published): real transcoding is
 * out of reach here, so the "compressed" video is the input itself, copied from the source path to the destination
 * path on a background task, with onStart, onProgress, then onSuccess (or onFail when the copy fails) on the main
 * thread.
 */
package com.vincent.videocompressor;

import android.os.AsyncTask;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class VideoCompress {

    public interface CompressListener {
        void onStart();

        void onSuccess();

        void onFail();

        void onProgress(float percent);
    }

    public static VideoCompressTask compressVideoLow(String srcPath, String destPath, CompressListener listener) {
        VideoCompressTask task = new VideoCompressTask(listener);
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, srcPath, destPath);
        return task;
    }

    public static class VideoCompressTask extends AsyncTask<String, Float, Boolean> {
        private final CompressListener listener;

        public VideoCompressTask(CompressListener listener) {
            this.listener = listener;
        }

        @Override
        protected void onPreExecute() {
            if (listener != null) {
                listener.onStart();
            }
        }

        @Override
        protected Boolean doInBackground(String... paths) {
            File source = new File(paths[0]);
            long total = source.length();
            long done = 0;
            try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(paths[1])) {
                byte[] buffer = new byte[64 * 1024];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    done += read;
                    publishProgress(total == 0 ? 100f : done * 100f / total);
                }
                return true;
            } catch (IOException e) {
                return false;
            }
        }

        @Override
        protected void onProgressUpdate(Float... percent) {
            if (listener != null) {
                listener.onProgress(percent[0]);
            }
        }

        @Override
        protected void onPostExecute(Boolean result) {
            if (listener != null) {
                if (result) {
                    listener.onSuccess();
                } else {
                    listener.onFail();
                }
            }
        }
    }
}
