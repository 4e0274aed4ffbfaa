/*
 * Plays one video URL in a VideoPlayer, with optional looping of a user-chosen range, horizontal
 * mirroring, and reactions to network changes. onCreateView binds the views, starts playback
 * through the application's proxy, and schedules a 290 ms task on a shared Timer that reads the
 * active network. On each change of network type, that task shows a toast or a confirmation dialog
 * and starts or cancels a second, 500 ms task. While looping is on, the second task sends to a
 * main-thread Handler that seeks back into the range between loopMin and loopMax. Lifecycle
 * callbacks restart, release and re-mirror the player, and onDestroyView cancels both tasks.
 */
package com.torremex.app.modules.studio.ui.fragment;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.graphics.Matrix;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.Button;

import bokecc.sdk.mobile.video.play.controller.PlayerUtil;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.jzvd.CustomMedia.JZMediaExo;
import cn.jzvd.JZDataSource;
import cn.jzvd.Jzvd;

import com.torremex.app.R;
import com.torremex.app.base.BaseApplication;
import com.torremex.app.modules.studio.contract.VideoLoopInterface;
import com.torremex.app.modules.studio.contract.VideoReportInterface;
import com.torremex.app.widget.RangeSeekBar;
import com.torremex.app.widget.VideoPlayer;

import java.util.Timer;
import java.util.TimerTask;

/**
 * setShowLoop, from VideoLoopInterface, is what switches range looping on and off.
 */
public class MediaPlayFragment extends Fragment implements VideoLoopInterface {
    View mRootView;

    VideoPlayer videoPlayer;

    /**
     * Null until the first network check; parseNetworkInfo compares each reading against it, so
     * toasts and dialogs appear only on a change.
     */
    private NetworkStatus currentNetworkStatus;

    /**
     * Set only by setShowLoop; the 500 ms task sends nothing while it is false.
     */
    private boolean isLoop;

    private Unbinder unbinder;

    @BindView(R.id.btn_click)
    Button btnClick;

    @BindView(R.id.skbLoopProgress)
    RangeSeekBar skbLoopProgress;

    private boolean networkConnected = true;

    /**
     * Read by setTheMirror and by the resume listener to decide whether the texture view is shown
     * flipped.
     */
    private boolean isTheMirror;
    private WindowManager wm;
    private ConnectivityManager cm;

    private Handler playerHandler;
    private long currentPlayPosition;
    private long lastPlayPosition;
    /**
     * Fractions of the duration from the range bar, 0 to 1. The defaults match setValue(0, 1) in
     * initView, so the whole video is the loop range until the user moves the bar.
     */
    private float loopMin = 0f;
    private float loopMax = 1f;

    /**
     * One Timer runs both the network task and the loop task on its single background thread. It
     * is cancelled only in onDestroy, so a view created again on the same instance can still
     * schedule on it.
     */
    private Timer timer = new Timer();

    private TimerTask networkInfoTimerTask;
    private TimerTask timerTask;
    private boolean isPrepared;
    /**
     * Null until the texture view is first mirrored; onResume needs it to rebuild the flip matrix.
     */
    private Integer textureViewLastWidth;
    boolean isMeasured;
    private boolean isMeasuredonResume = false;
    /**
     * Kept so the next onResume can remove it before adding a new one.
     */
    private ViewTreeObserver.OnPreDrawListener resumePreDrawListener;
    String videoUrl;
    private Boolean isPlaying;
    /**
     * The platform recreates the fragment through this constructor; initView reads the URL from
     * the arguments.
     */
    public MediaPlayFragment() {
    }
    /**
     * Stores the URL in the arguments so it survives recreation through the empty constructor.
     */
    @SuppressLint("ValidFragment")
    public MediaPlayFragment(String videoUrl) {
        Bundle args = new Bundle();
        args.putString("videoUrl", videoUrl);
        setArguments(args);
    }
    /**
     * isPlaying lives only in the field, so a fragment recreated by the platform starts with it
     * null.
     */
    @SuppressLint("ValidFragment")
    public MediaPlayFragment(String videoUrl,Boolean isPlaying) {
        this(videoUrl);
        this.isPlaying = isPlaying;
    }

    /**
     * Order matters here. ButterKnife must bind before initView uses skbLoopProgress, and the
     * Handler must exist before the network task, which runs at once, can start the loop task that
     * sends to it. The Handler is created here on the main thread, so its messages are handled
     * there.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_video_media_play, container, false);
        videoPlayer = mRootView.findViewById(R.id.detail_player);

        unbinder = ButterKnife.bind(this, mRootView);

        wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        cm = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        initView();
        initPlayHander();
        initNetworkTimerTask();

        return mRootView;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Releases every player so playback stops while paused; onResume starts it again.
        Jzvd.releaseAllVideos();
    }

    private void initView() {
        // A missing argument becomes an empty URL, so the proxy call always gets a string.
        videoUrl = getArguments() == null ? null : getArguments().getString("videoUrl");
        if(videoUrl==null){
            videoUrl="";
        }
        //视频播放
        String proxyUrl = BaseApplication.getProxy().getProxyUrl(videoUrl);
        final JZDataSource jzDataSource = new JZDataSource(proxyUrl);
        // The data source repeats the whole video by itself; looping of a sub-range is done
        // separately by the Handler.
        jzDataSource.looping = true;
        videoPlayer.setUp(jzDataSource, 0, JZMediaExo.class);
        videoPlayer.startVideo();

        //视频拖动条设置
        skbLoopProgress.setOnRangeChangedListener(new RangeSeekBar.OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar seekBar, float min, float max) {
                // Stores the fractions only; the Handler reads them on its next tick.
                loopMin = min;
                loopMax = max;
            }
        });
        skbLoopProgress.setValue(0, 1);

        videoPlayer.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // When the player consumes the back press, the screen stays; otherwise the
                    // hosting activity is finished.
                    if (Jzvd.backPress()) {
                        return;
                    }
                    getActivity().finish();

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @SuppressLint("HandlerLeak")
    private void initPlayHander() {
        playerHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                if (videoPlayer == null)
                    return;

                currentPlayPosition = videoPlayer.getCurrentPositionWhenPlaying();
                long totalDuration = videoPlayer.getDuration();

                if (isLoop) {

                    // The 1.1 factor leaves slack below the start. With a 10000 ms duration and
                    // loopMin 0.2, the start is 2000 ms: a position of 1500 ms gives 1650 and
                    // seeks to 2000, while 1900 ms gives 2090 and is left alone.
                    if ((currentPlayPosition * 1.1) < (int) (loopMin * totalDuration)) {
                        int tempCurrentPlayPosition = (int) (loopMin * totalDuration);
                        videoPlayer.seekTo(tempCurrentPlayPosition, true);
                        // The bottom bar shows a percentage of the duration, and a zero duration
                        // is replaced by 1 so the division cannot fail.
                        int progress = (int) (videoPlayer.mSeekTimePosition * 100L / (totalDuration == 0 ? 1 : totalDuration));
                        videoPlayer.bottomProgressBar.setProgress(progress);
                    }

                    // Past the end of the range, playback jumps back to the start. With loopMax
                    // 0.8 of 10000 ms, a position of 8100 ms seeks to 2000 ms, and a start of 0
                    // becomes 1 ms before the seek.
                    if (currentPlayPosition > (int) (loopMax * totalDuration)) {
                        int tempCurrentPlayPosition = (int) (loopMin * totalDuration);
                        tempCurrentPlayPosition = tempCurrentPlayPosition == 0 ? 1 : tempCurrentPlayPosition;
                        videoPlayer.seekTo(tempCurrentPlayPosition, true);
                        int progress = (int) (videoPlayer.mSeekTimePosition * 100L / (totalDuration == 0 ? 1 : totalDuration));
                        videoPlayer.bottomProgressBar.setProgress(progress);
                    }

                }
            }
        };
    }

    /**
     * Called after a configuration change. Passing false makes setTheMirror re-apply the current
     * mirror state at the new width instead of toggling it.
     */
    private void setSurfaceViewLayout() {
        setTheMirror(false);
    }

    //开启定时器来监听网络变化
    private void initNetworkTimerTask() {
        networkInfoTimerTask = new TimerTask() {
            @Override
            public void run() {
                parseNetworkInfo();
            }
        };
        // Runs at once and then every 290 ms on the timer thread, so parseNetworkInfo and
        // everything it calls run off the main thread.
        timer.schedule(networkInfoTimerTask, 0, 290);
    }

    //设置视频是否循环
    @Override
    public void setShowLoop(boolean isShow) {
        if (isShow) {
            videoPlayer.progressBar.setVisibility(View.GONE);
            skbLoopProgress.setVisibility(View.VISIBLE);
        } else {
            skbLoopProgress.setVisibility(View.GONE);
            videoPlayer.progressBar.setVisibility(View.VISIBLE);
        }
        isLoop = isShow;
        videoPlayer.changeUiToPlayingShow();
        videoPlayer.startDismissControlViewTimer();
        if (videoPlayer.state != Jzvd.STATE_PLAYING) {
            videoPlayer.startVideo();
        }
    }

    //网络变化时候做出对应的行为
    private void parseNetworkInfo() {
        // Each type branch returns early when the status is unchanged, so toasts, dialogs and
        // restarting the loop task happen only on a transition. Moving from WIFI, from no network
        // or from the first check to mobile shows a pausing dialog. Moving from mobile or from no
        // network to WIFI shows a toast and resumes playback. A first reading of WIFI, with the
        // status still null, is recorded silently.
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        if (networkInfo != null && networkInfo.isAvailable()) {
            if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                if (currentNetworkStatus != null && currentNetworkStatus == NetworkStatus.WIFI) {
                    return;
                }
                if (currentNetworkStatus == NetworkStatus.MOBILEWEB || currentNetworkStatus == NetworkStatus.NETLESS) {
                    showWifiToast();
                }
                currentNetworkStatus = NetworkStatus.WIFI;
            } else if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                if (currentNetworkStatus != null && currentNetworkStatus == NetworkStatus.MOBILEWEB) {
                    return;
                }
                if (currentNetworkStatus == NetworkStatus.WIFI || currentNetworkStatus == null || currentNetworkStatus == NetworkStatus.NETLESS) {
                    showMobileDialog();
                }
                currentNetworkStatus = NetworkStatus.MOBILEWEB;
            }
            // A cancelled TimerTask cannot be scheduled again, so a reconnection creates a fresh
            // loop task.
            initTimerTask();
            networkConnected = true;
        } else {
            if (currentNetworkStatus != null && currentNetworkStatus == NetworkStatus.NETLESS) {
                return;
            }
            // On losing the network, the status is set once, the user is told, and the loop task
            // stops; later empty readings return above.
            currentNetworkStatus = NetworkStatus.NETLESS;
            showNetlessToast();
            cancelTimerTask();
            networkConnected = false;
        }
    }

    enum NetworkStatus {
        WIFI,
        MOBILEWEB,
        NETLESS
    }

    private void showWifiToast() {
        PlayerUtil.toastInfo(getActivity(), getString(R.string.Switched_to_wifi));
        try {
            // The network check runs on the timer thread, so restarting playback is moved to the
            // UI thread. An exception from this call, such as one thrown when no activity is
            // attached, is printed rather than thrown.
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (videoPlayer.state != Jzvd.STATE_PLAYING) {
                        isPlaying = true;
                        videoPlayer.startVideo();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showMobileDialog() {
        try {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Playback pauses before the dialog appears. Cancel only dismisses it and
                    // leaves playback paused, while the positive button resumes it.
                    videoPlayer.pauseVideo();
                    AlertDialog alertDialog = new AlertDialog.Builder(getActivity())
                            .setNegativeButton(getString(R.string.uikit_cancel), new DialogInterface
                                    .OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            })
                            .setPositiveButton(getString(R.string.determine), new DialogInterface
                                    .OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    isPlaying = true;
                                    videoPlayer.startVideo();
                                    dialog.dismiss();
                                }
                            })
                            .setMessage(getString(R.string.Currently_mobile_network_do_you_want_to_continue_playing))
                            .create();
                    alertDialog.show();
                    // The dialog's buttons exist only after show(), so their colours are set
                    // afterwards.
                    alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.color_33));
                    alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.color_9c));
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showNetlessToast() {
        PlayerUtil.toastInfo(getActivity(), getString(R.string.There_is_currently_no_network_signal_and_cannot_be_played));
    }

    private void initTimerTask() {
        // Cancelling the old task first keeps only one loop task scheduled at a time.
        if (null != timerTask) {
            timerTask.cancel();
        }
        timerTask = new TimerTask() {
            @Override
            public void run() {
                if (!isLoop) return;
                playerHandler.sendEmptyMessage(0);
            }
        };
        // Every 500 ms, and only while looping, one empty message moves the range check onto the
        // main-thread Handler.
        timer.schedule(timerTask, 0, 500);
    }

    private void cancelTimerTask() {
        if (null != timerTask) {
            // With looping on, losing the network releases all players and puts this one in its
            // error state. This is posted through the view to the UI thread because it runs on the
            // timer thread.
            if (isLoop) {
                videoPlayer.post(new Runnable() {
                    @Override
                    public void run() {
                        VideoPlayer.releaseAllVideos();
                        videoPlayer.onStateError();
                    }
                });
            }
            // timerTask still refers to the cancelled task until initTimerTask replaces it on
            // reconnection.
            timerTask.cancel();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts the playback that onPause released.
        videoPlayer.startVideo();
        isMeasuredonResume = false;
        // A new pre-draw listener replaces the previous one on every resume. The flag applies the
        // mirror only once per resume, and only after a width has been recorded. Returning true
        // lets drawing continue.
        if (resumePreDrawListener != null) {
            videoPlayer.getViewTreeObserver().removeOnPreDrawListener(resumePreDrawListener);
        }
        resumePreDrawListener = new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                if (!isMeasuredonResume) {
                    if (textureViewLastWidth != null) {
                        Matrix matrix = new Matrix();
                        if (isTheMirror) {
                            // The same flip as setTheMirror, built from the width recorded when
                            // the mirror was last applied rather than from the current width.
                            matrix.setTranslate(textureViewLastWidth, 0);
                            matrix.preScale(-1, 1);
                            videoPlayer.textureView.setTransform(matrix);
                        }
                        isMeasuredonResume = true;
                    }
                }
                return true;
            }
        };
        videoPlayer.getViewTreeObserver().addOnPreDrawListener(resumePreDrawListener);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Both orientations add the full-screen flag. The listener below then re-applies the
        // mirror state once, after the new layout has been measured.
        isMeasured = false;
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        // A new listener is added on each configuration change. Each one runs setSurfaceViewLayout
        // only while isMeasured is false, so one re-apply happens per change.
        videoPlayer.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                if (!isMeasured) {
                    setSurfaceViewLayout();
                    isMeasured = true;
                }
                return true;
            }
        });
    }

    //镜像水平翻转

    @OnClick(R.id.btn_click)
    void onClickClick() {
        // Passing true toggles the mirror: the first tap flips the picture, and the next tap
        // restores it.
        setTheMirror(true);
    }

    private VideoReportInterface videoReportInterface;

    public void setVideoReportInterface(VideoReportInterface videoReportInterface) {
        this.videoReportInterface = videoReportInterface;
    }

    @OnClick(R.id.btn_report)
    void onClickReport() {
        // Does nothing until a report listener has been set.
        if (videoReportInterface != null) videoReportInterface.report();
    }

    /**
     * isTheMirror is read as the state to leave. When it is false the picture is flipped, when it
     * is true the identity matrix restores it, and the flag is then inverted. With a width of
     * 1080, the flip maps x to 1080 - x, so the left edge lands on the right. When passed false,
     * the early toggle cancels the final one, so the current state is re-applied at the current
     * width. Nothing happens before the texture view exists.
     */
    private void setTheMirror(boolean isInitiactiveOperated) {
        Matrix matrix = new Matrix();
        if (videoPlayer != null && videoPlayer.textureView != null) {
            if (!isInitiactiveOperated) {
                isTheMirror = !isTheMirror;
            }

            if (isTheMirror) {
                matrix.setTranslate(0, 0);
                matrix.preScale(1, 1);
            } else {
                matrix.setTranslate(videoPlayer.textureView.getWidth(), 0);
                matrix.preScale(-1, 1);
                textureViewLastWidth = videoPlayer.textureView.getWidth();
            }

            isTheMirror = !isTheMirror;
            videoPlayer.textureView.setTransform(matrix);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The loop task and the network task are cancelled before the views go away.
        cancelTimerTask();
        networkInfoTimerTask.cancel();
        // The texture view reference is dropped and the player's children are removed before
        // ButterKnife clears the bound fields.
        videoPlayer.textureView = null;
        videoPlayer.removeAllViews();
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the timer thread; no further task can be scheduled on this Timer.
        timer.cancel();
    }
}
