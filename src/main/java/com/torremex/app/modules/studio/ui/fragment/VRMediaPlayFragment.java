package com.torremex.app.modules.studio.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.SurfaceTexture;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.Surface;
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
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.Locale;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * Plays one panoramic (equirectangular) video URL. The view shows a quarter of the panorama's
 * width and half its height; dragging pans it, or, after the sensor switch, turning the phone does.
 * The eye switch shows the view twice side by side for a viewer headset. Like MediaPlayFragment it
 * can repeat a chosen range and offers a report button.
 */
public class VRMediaPlayFragment extends Fragment implements SurfaceTexture.OnFrameAvailableListener {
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

    private String videoUrl;
    private Unbinder unbinder;
    private MediaPlayer mediaPlayer;
    private boolean prepared;
    private Handler handler = new Handler();
    private float loopMin = 0f;
    private float loopMax = 1f;
    private VideoReportInterface videoReportInterface;

    private SurfaceTexture surfaceTexture;
    /**
     * Where the view looks, as fractions of the panorama: yaw 0..1 around, pitch -0.25..0.25.
     */
    private volatile float yaw;
    private volatile float pitch;
    private volatile boolean twin;
    private boolean sensorMode;
    private float lastX;
    private float lastY;
    private SensorManager sensorManager;

    public VRMediaPlayFragment() {
    }

    @SuppressLint("ValidFragment")
    public VRMediaPlayFragment(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public void setVideoReportInterface(VideoReportInterface videoReportInterface) {
        this.videoReportInterface = videoReportInterface;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_vr_media_play, container, false);
        unbinder = ButterKnife.bind(this, root);
        sensorManager = (SensorManager) getActivity().getSystemService(Context.SENSOR_SERVICE);
        if (videoUrl == null) {
            videoUrl = "";
        }
        videoIdText.setText(Uri.parse(videoUrl).getLastPathSegment());

        mediaPlayer = new MediaPlayer();
        mediaPlayer.setLooping(true);
        mediaPlayer.setOnPreparedListener(mp -> {
            prepared = true;
            skbProgress.setMax(mp.getDuration());
            videoDuration.setText(formatTime(mp.getDuration()));
            setBuffering(false);
            play(true);
        });
        mediaPlayer.setOnInfoListener((mp, what, extra) -> {
            if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START || what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
                setBuffering(what == MediaPlayer.MEDIA_INFO_BUFFERING_START);
            }
            return false;
        });
        try {
            mediaPlayer.setDataSource(BaseApplication.getProxy().getProxyUrl(videoUrl));
            mediaPlayer.prepareAsync();
            setBuffering(true);
        } catch (IOException | IllegalArgumentException | IllegalStateException e) {
            e.printStackTrace();
        }

        surfaceView.setEGLContextClientVersion(2);
        surfaceView.setRenderer(new PanoramaRenderer());
        surfaceView.setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);
        surfaceView.setOnTouchListener(this::onTouchPanorama);
        initControls();
        handler.post(progressTask);
        return root;
    }

    private void initControls() {
        ivPlay.setOnClickListener(v -> play(!mediaPlayer.isPlaying()));
        ivCenterPlay.setOnClickListener(v -> play(true));
        backPlayList.setOnClickListener(v -> getActivity().finish());
        ivFullscreen.setOnClickListener(v -> getActivity().setRequestedOrientation(
                getActivity().getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                        ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE));
        ivSwitchmt.setOnClickListener(v -> {
            twin = !twin;
            ivSwitchmt.setSelected(twin);
            rightBufferProgressBar.setVisibility(twin && leftBufferProgressBar.getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);
            surfaceView.requestRender();
        });
        ivSwitchsd.setOnClickListener(v -> setSensorMode(!sensorMode));
        rlPlay.setOnClickListener(v -> {
            int visibility = playerTopLayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE;
            playerTopLayout.setVisibility(visibility);
            playerBottomLayout.setVisibility(visibility);
        });
        skbProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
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
        skbLoopProgress.setValue(0, 1);
        leftCircleView.setVisibility(View.GONE);
        rightCircleView.setVisibility(View.GONE);
    }

    void onClickReport() {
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
        ivPlay.setSelected(start);
        ivCenterPlay.setVisibility(start ? View.GONE : View.VISIBLE);
    }

    private void setBuffering(boolean buffering) {
        leftBufferProgressBar.setVisibility(buffering ? View.VISIBLE : View.GONE);
        rightBufferProgressBar.setVisibility(buffering && twin ? View.VISIBLE : View.GONE);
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
                if ((loopMin > 0f || loopMax < 1f) && (position > duration * loopMax || position < duration * loopMin)) {
                    position = (int) (duration * loopMin);
                    mediaPlayer.seekTo(position);
                }
                skbProgress.setProgress(position);
                playCurrentPosition.setText(formatTime(position));
            }
            handler.postDelayed(this, 500);
        }
    };

    private static String formatTime(int millis) {
        int seconds = millis / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    private boolean onTouchPanorama(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            lastX = event.getX();
            lastY = event.getY();
        } else if (event.getAction() == MotionEvent.ACTION_MOVE && !sensorMode) {
            // A drag across the whole view turns a quarter of the way round.
            yaw -= (event.getX() - lastX) / v.getWidth() * 0.25f;
            pitch = Math.max(-0.25f, Math.min(0.25f, pitch + (event.getY() - lastY) / v.getHeight() * 0.5f));
            lastX = event.getX();
            lastY = event.getY();
            surfaceView.requestRender();
        } else if (event.getAction() == MotionEvent.ACTION_UP
                && Math.abs(event.getX() - lastX) < 10 && Math.abs(event.getY() - lastY) < 10) {
            rlPlay.performClick();
        }
        return true;
    }

    private void setSensorMode(boolean on) {
        Sensor sensor = sensorManager == null ? null : sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR);
        if (on && sensor == null) {
            return;
        }
        sensorMode = on;
        ivSwitchsd.setSelected(on);
        if (on) {
            sensorManager.registerListener(sensorListener, sensor, SensorManager.SENSOR_DELAY_GAME);
        } else if (sensorManager != null) {
            sensorManager.unregisterListener(sensorListener);
        }
    }

    private final SensorEventListener sensorListener = new SensorEventListener() {
        private final float[] rotation = new float[9];
        private final float[] orientation = new float[3];

        @Override
        public void onSensorChanged(SensorEvent event) {
            SensorManager.getRotationMatrixFromVector(rotation, event.values);
            SensorManager.getOrientation(rotation, orientation);
            yaw = (float) (orientation[0] / (2 * Math.PI));
            pitch = (float) Math.max(-0.25, Math.min(0.25, -orientation[1] / (2 * Math.PI)));
            surfaceView.requestRender();
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }
    };

    @Override
    public void onFrameAvailable(SurfaceTexture surfaceTexture) {
        if (surfaceView != null) {
            surfaceView.requestRender();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        surfaceView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        play(false);
        surfaceView.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        handler.removeCallbacks(progressTask);
        setSensorMode(false);
        prepared = false;
        mediaPlayer.release();
        mediaPlayer = null;
        unbinder.unbind();
    }

    /**
     * Draws the window of the video frame the view looks at, once or once per eye. The frame comes
     * from the player through an external texture.
     */
    private class PanoramaRenderer implements GLSurfaceView.Renderer {
        private static final String VERTEX_SHADER = "attribute vec2 aPosition;\n"
                + "varying vec2 vCoord;\n"
                + "void main() {\n"
                + "  vCoord = aPosition * 0.5 + 0.5;\n"
                + "  gl_Position = vec4(aPosition, 0.0, 1.0);\n"
                + "}\n";
        private static final String FRAGMENT_SHADER = "#extension GL_OES_EGL_image_external : require\n"
                + "precision mediump float;\n"
                + "uniform samplerExternalOES uTexture;\n"
                + "uniform vec2 uLook;\n"
                + "varying vec2 vCoord;\n"
                + "void main() {\n"
                + "  vec2 uv = vec2(fract(uLook.x + (vCoord.x - 0.5) * 0.25),\n"
                + "                 clamp(0.5 - uLook.y - (vCoord.y - 0.5) * 0.5, 0.0, 1.0));\n"
                + "  gl_FragColor = texture2D(uTexture, uv);\n"
                + "}\n";
        private final FloatBuffer quad = ByteBuffer.allocateDirect(8 * 4).order(ByteOrder.nativeOrder())
                .asFloatBuffer().put(new float[]{-1f, -1f, 1f, -1f, -1f, 1f, 1f, 1f});
        private int program;
        private int width;
        private int height;

        @Override
        public void onSurfaceCreated(GL10 gl, EGLConfig config) {
            int[] textures = new int[1];
            GLES20.glGenTextures(1, textures, 0);
            GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textures[0]);
            GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
            GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
            surfaceTexture = new SurfaceTexture(textures[0]);
            surfaceTexture.setOnFrameAvailableListener(VRMediaPlayFragment.this);
            Surface surface = new Surface(surfaceTexture);
            handler.post(() -> {
                if (mediaPlayer != null) mediaPlayer.setSurface(surface);
                surface.release();
            });
            program = GLES20.glCreateProgram();
            GLES20.glAttachShader(program, shader(GLES20.GL_VERTEX_SHADER, VERTEX_SHADER));
            GLES20.glAttachShader(program, shader(GLES20.GL_FRAGMENT_SHADER, FRAGMENT_SHADER));
            GLES20.glLinkProgram(program);
        }

        private int shader(int type, String source) {
            int shader = GLES20.glCreateShader(type);
            GLES20.glShaderSource(shader, source);
            GLES20.glCompileShader(shader);
            return shader;
        }

        @Override
        public void onSurfaceChanged(GL10 gl, int width, int height) {
            this.width = width;
            this.height = height;
        }

        @Override
        public void onDrawFrame(GL10 gl) {
            surfaceTexture.updateTexImage();
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
            GLES20.glUseProgram(program);
            int position = GLES20.glGetAttribLocation(program, "aPosition");
            quad.position(0);
            GLES20.glVertexAttribPointer(position, 2, GLES20.GL_FLOAT, false, 0, quad);
            GLES20.glEnableVertexAttribArray(position);
            GLES20.glUniform2f(GLES20.glGetUniformLocation(program, "uLook"), yaw, pitch);
            if (twin) {
                GLES20.glViewport(0, 0, width / 2, height);
                GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
                GLES20.glViewport(width / 2, 0, width / 2, height);
            } else {
                GLES20.glViewport(0, 0, width, height);
            }
            GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        }
    }
}
