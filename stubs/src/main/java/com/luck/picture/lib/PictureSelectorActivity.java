/*
 * Replaces com.luck.picture.lib.PictureSelectorActivity of PictureSelector 2.x (not served here): the picker
 * screen. It lists the pictures, videos and audio files in the device's public media folders (DCIM, Pictures,
 * Movies, Music, Download), newest first; a tap picks one (single mode) or ticks it (multiple mode, up to the most
 * allowed, then "Done"). The result carries the picked LocalMedia; with compression on, each picture larger than
 * the minimum size gets a compressed JPEG copy in the cache folder as its compress path. Its views are built in code.
 */
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.os.Environment;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public class PictureSelectorActivity extends Activity {

    static final String EXTRA_MIME_TYPE = "mimeType";
    static final String EXTRA_SELECTION_MODE = "selectionMode";
    static final String EXTRA_MAX_SELECT_NUM = "maxSelectNum";
    static final String EXTRA_COMPRESS = "compress";
    static final String EXTRA_MINIMUM_COMPRESS_SIZE = "minimumCompressSize";
    static final String EXTRA_VIDEO_MAX_SECOND = "videoMaxSecond";
    static final String EXTRA_SELECTED = "selected";

    private static final String[] FOLDERS = {Environment.DIRECTORY_DCIM, Environment.DIRECTORY_PICTURES,
            Environment.DIRECTORY_MOVIES, Environment.DIRECTORY_MUSIC, Environment.DIRECTORY_DOWNLOADS};

    private int selectionMode;
    private int maxSelectNum;
    private final List<LocalMedia> selected = new ArrayList<>();
    private TextView done;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        int mimeType = intent.getIntExtra(EXTRA_MIME_TYPE, PictureMimeType.ofAll());
        selectionMode = intent.getIntExtra(EXTRA_SELECTION_MODE, PictureConfig.MULTIPLE);
        maxSelectNum = intent.getIntExtra(EXTRA_MAX_SELECT_NUM, 9);
        List<LocalMedia> already = intent.getParcelableArrayListExtra(EXTRA_SELECTED);
        List<LocalMedia> media = load(mimeType, intent.getIntExtra(EXTRA_VIDEO_MAX_SECOND, 0));

        int pad = dp(12);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(this);
        TextView cancel = new TextView(this);
        cancel.setText("Cancel");
        cancel.setPadding(pad, pad, pad, pad);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_CANCELED);
                finish();
            }
        });
        TextView title = new TextView(this);
        title.setText(mimeType == PictureMimeType.ofImage() ? "Pictures" : "All media");
        title.setGravity(Gravity.CENTER);
        done = new TextView(this);
        done.setPadding(pad, pad, pad, pad);
        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!selected.isEmpty()) {
                    finishWith(selected);
                }
            }
        });
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
        bar.addView(done);
        done.setVisibility(selectionMode == PictureConfig.SINGLE ? View.GONE : View.VISIBLE);
        root.addView(bar);

        LinearLayout list = new LinearLayout(this);
        list.setOrientation(LinearLayout.VERTICAL);
        if (media.isEmpty()) {
            TextView empty = new TextView(this);
            empty.setText("No media found");
            empty.setPadding(pad, pad, pad, pad);
            list.addView(empty);
        }
        for (final LocalMedia item : media) {
            LinearLayout row = new LinearLayout(this);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding(pad, pad / 2, pad, pad / 2);
            ImageView thumb = new ImageView(this);
            thumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Glide.with(this).load(new File(item.getPath())).into(thumb);
            final CheckedTextView name = new CheckedTextView(this);
            name.setCheckMarkDrawable(android.R.drawable.checkbox_off_background);
            name.setText(new File(item.getPath()).getName());
            name.setPadding(pad, 0, 0, 0);
            if (already != null) {
                for (LocalMedia old : already) {
                    if (item.getPath().equals(old.getPath())) {
                        selected.add(item);
                        check(name, true);
                    }
                }
            }
            row.addView(thumb, new LinearLayout.LayoutParams(dp(56), dp(56)));
            row.addView(name, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (selectionMode == PictureConfig.SINGLE) {
                        finishWith(Collections.singletonList(item));
                    } else if (selected.remove(item)) {
                        check(name, false);
                    } else if (selected.size() < maxSelectNum) {
                        selected.add(item);
                        check(name, true);
                    }
                    showCount();
                }
            });
            list.addView(row);
        }
        ScrollView scroll = new ScrollView(this);
        scroll.addView(list);
        root.addView(scroll, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        showCount();
        setContentView(root);
    }

    private int dp(int dp) {
        return Math.round(dp * getResources().getDisplayMetrics().density);
    }

    private static void check(CheckedTextView view, boolean checked) {
        view.setChecked(checked);
        view.setCheckMarkDrawable(checked ? android.R.drawable.checkbox_on_background : android.R.drawable.checkbox_off_background);
    }

    private void showCount() {
        done.setText("Done (" + selected.size() + "/" + maxSelectNum + ")");
    }

    @Override
    public void onBackPressed() {
        setResult(RESULT_CANCELED);
        super.onBackPressed();
    }

    private void finishWith(List<LocalMedia> picked) {
        ArrayList<LocalMedia> result = new ArrayList<>(picked);
        // Compression runs on the main thread before finishing, with no progress dialog, while the
        // library's picker shows one and can compress off the main thread.
        if (getIntent().getBooleanExtra(EXTRA_COMPRESS, false)) {
            int minimumKb = getIntent().getIntExtra(EXTRA_MINIMUM_COMPRESS_SIZE, 100);
            for (LocalMedia media : result) {
                if (PictureMimeType.pictureToVideo(media.getPictureType()) == PictureConfig.TYPE_IMAGE) {
                    media.setCompressPath(compress(media.getPath(), minimumKb));
                }
            }
        }
        setResult(RESULT_OK, new Intent().putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, result));
        finish();
    }

    /** A JPEG copy at most 1280 px on its longer side, or the file itself when it is small or can't be read. */
    private String compress(String path, int minimumKb) {
        File source = new File(path);
        if (source.length() <= minimumKb * 1024L) {
            return path;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = 1;
        while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > 1280) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return path;
        }
        File folder = new File(getExternalCacheDir() != null ? getExternalCacheDir() : getCacheDir(), "luban_disk_cache");
        folder.mkdirs();
        File out = new File(folder, System.currentTimeMillis() + "_" + source.getName().replaceAll("\\.[^.]*$", "") + ".jpg");
        try (OutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 60, stream);
        } catch (IOException e) {
            return path;
        }
        return out.getPath();
    }

    /**
     * This walks the public folders up to four levels deep and takes the kind from the file
     * extension, where the library's loader queries the MediaStore. Media outside these folders,
     * or with other extensions, are therefore never offered.
     */
    private List<LocalMedia> load(int mimeType, int videoMaxSecond) {
        List<File> files = new ArrayList<>();
        for (String folder : FOLDERS) {
            collect(Environment.getExternalStoragePublicDirectory(folder), files, 4);
        }
        Collections.sort(files, new Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                return Long.compare(b.lastModified(), a.lastModified());
            }
        });
        List<LocalMedia> media = new ArrayList<>();
        for (File file : files) {
            String pictureType = mimeOf(file.getName());
            if (pictureType == null) {
                continue;
            }
            int type = PictureMimeType.pictureToVideo(pictureType);
            if (mimeType != PictureMimeType.ofAll() && type != mimeType) {
                continue;
            }
            long duration = type == PictureConfig.TYPE_IMAGE ? 0 : duration(file);
            if (type == PictureConfig.TYPE_VIDEO && videoMaxSecond > 0 && duration > videoMaxSecond * 1000L) {
                continue;
            }
            media.add(new LocalMedia(file.getPath(), duration, type, pictureType));
        }
        return media;
    }

    private static void collect(File folder, List<File> files, int depth) {
        File[] children = folder == null ? null : folder.listFiles();
        if (children == null || depth == 0) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                collect(child, files, depth - 1);
            } else if (!files.contains(child)) {
                files.add(child);
            }
        }
    }

    private static String mimeOf(String name) {
        String extension = name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
        switch (extension) {
            case "jpg":
            case "jpeg":
                return "image/jpeg";
            case "png":
            case "gif":
            case "webp":
            case "bmp":
                return "image/" + extension;
            case "mp4":
            case "3gp":
            case "webm":
            case "mkv":
                return "video/" + extension;
            case "mp3":
            case "aac":
            case "wav":
            case "amr":
            case "m4a":
                return "audio/" + extension;
            default:
                return null;
        }
    }

    private static long duration(File file) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(file.getPath());
            String value = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return value == null ? 0 : Long.parseLong(value);
        } catch (RuntimeException e) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (IOException | RuntimeException ignored) {
                // nothing to release
            }
        }
    }
}
