/*
 * Replaces the preview screens of PictureSelector 2.x (PictureExternalPreviewActivity, PictureVideoPlayActivity and
 * the audio dialog; not served here): pictures (files or URLs) in a pager starting at the given position with
 * "n/total" above them, a tap closing it; or one video played in a VideoView; or one audio file played with its
 * name shown. Its views are built in code.
 */
package com.luck.picture.lib;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Pictures here appear in a plain pager with no pinch zoom and no long-press save, both of which
 * the library's preview screen offers.
 */
public class PictureExternalPreviewActivity extends Activity {

    static final String EXTRA_POSITION = "position";
    static final String EXTRA_PREVIEW_LIST = "previewSelectList";
    static final String EXTRA_VIDEO_PATH = "video_path";
    static final String EXTRA_AUDIO_PATH = "audio_path";

    private MediaPlayer audioPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        final TextView title = new TextView(this);
        title.setGravity(Gravity.CENTER);
        int pad = Math.round(12 * getResources().getDisplayMetrics().density);
        title.setPadding(pad, pad, pad, pad);
        root.addView(title);
        LinearLayout.LayoutParams fill = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1);

        String videoPath = getIntent().getStringExtra(EXTRA_VIDEO_PATH);
        String audioPath = getIntent().getStringExtra(EXTRA_AUDIO_PATH);
        if (videoPath != null) {
            title.setText(new File(videoPath).getName());
            VideoView video = new VideoView(this);
            root.addView(video, fill);
            video.setVideoPath(videoPath);
            video.start();
        } else if (audioPath != null) {
            title.setText(new File(audioPath).getName());
            audioPlayer = new MediaPlayer();
            try {
                audioPlayer.setDataSource(audioPath);
                audioPlayer.prepare();
                audioPlayer.start();
            } catch (Exception e) {
                title.setText(new File(audioPath).getName() + ": " + e.getMessage());
            }
        } else {
            List<LocalMedia> medias = getIntent().getParcelableArrayListExtra(EXTRA_PREVIEW_LIST);
            final List<LocalMedia> pictures = medias == null ? new ArrayList<LocalMedia>() : medias;
            ViewPager pager = new ViewPager(this);
            pager.setId(View.generateViewId());
            pager.setAdapter(new PagerAdapter() {
                @Override
                public int getCount() {
                    return pictures.size();
                }

                @Override
                public boolean isViewFromObject(View view, Object object) {
                    return view == object;
                }

                @Override
                public Object instantiateItem(ViewGroup container, int position) {
                    ImageView image = new ImageView(PictureExternalPreviewActivity.this);
                    image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                    // This always loads the original path, while the library's preview shows the
                    // compressed or cropped copy when one is set.
                    Glide.with(PictureExternalPreviewActivity.this).load(pictures.get(position).getPath()).into(image);
                    image.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            finish();
                        }
                    });
                    container.addView(image);
                    return image;
                }

                @Override
                public void destroyItem(ViewGroup container, int position, Object object) {
                    container.removeView((View) object);
                }
            });
            pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    title.setText((position + 1) + "/" + pictures.size());
                }
            });
            int position = getIntent().getIntExtra(EXTRA_POSITION, 0);
            pager.setCurrentItem(position);
            title.setText((position + 1) + "/" + pictures.size());
            root.addView(pager, fill);
        }
        setContentView(root);
    }

    @Override
    protected void onDestroy() {
        if (audioPlayer != null) {
            audioPlayer.release();
        }
        super.onDestroy();
    }
}
