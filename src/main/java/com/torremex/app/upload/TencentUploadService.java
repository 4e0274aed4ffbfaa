/*
 * Runs a started service that takes a local video file and compresses it, uploads the compressed
 * copy or the original to cloud storage through Put, and then submits the stored path to one of
 * two backend APIs. Control moves through onStartCommand, setUpNotification, compress, upload, and
 * then addHowework or addDynamic, ending in stopService. Every step updates one progress
 * notification with the same id. The filePath field serves as a busy flag, so a second start
 * request is refused while a job runs. Each failure path, and stopService, also clears the static
 * DynamicSubmitActivity.submitReleaseIng flag.
 */
package com.torremex.app.upload;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.support.v4.app.NotificationCompat;
import android.util.Log;
import android.widget.RemoteViews;

import com.luck.picture.lib.tools.PictureFileUtils;
import com.torremex.app.R;
import com.torremex.app.base.ResultData;
import com.torremex.app.event.DynamicUpdateEvent;
import com.torremex.app.modules.add.entity.qo.AddDynamicQo;
import com.torremex.app.modules.add.entity.qo.AddHomeworkQo;
import com.torremex.app.modules.add.ui.activity.DynamicSubmitActivity;
import com.torremex.app.modules.studio.api.HomeworkService;
import com.torremex.app.modules.studio.api.TeacherService;
import com.torremex.app.utils.RetrofitUtils;
import com.torremex.core.utils.AppUtils;
import com.torremex.core.utils.LanguageUtils;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.qcloud.Put;
import com.tencent.qcloud.QServiceCfg;
import com.vincent.videocompressor.VideoCompress;
import com.yalantis.ucrop.util.FileUtils;

import java.io.File;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class TencentUploadService extends Service {

    /**
     * Set to the application context in onCreate, so builders and Retrofit calls don't hold on to
     * a short-lived context.
     */
    private Context context;
    /**
     * A non-null value means a job is running, and onStartCommand then rejects new starts. Only
     * stopService (through resetUploadService) clears it. The compress and upload parameters
     * shadow it.
     */
    private String   filePath;

    /**
     * One id is used by every notify and cancel call, so each progress update replaces the same
     * notification instead of stacking new ones.
     */
    private final int NOTIFY_ID = 10;
    private NotificationManager notificationManager;
    /**
     * Built in setUpNotification, which must run before compress because every callback later
     * changes notification.contentView and posts it again.
     */
    private NotificationCompat.Builder builder;
    private Notification notification;

    /**
     * Whichever of these two is non-null after the upload decides which backend call gets the
     * stored path. Homework is checked first.
     */
    private AddHomeworkQo addHomeworkQo;
    private AddDynamicQo  addDynamicQo;

    public TencentUploadService() {
    }

    @Override
    public void onCreate() {
        context = getApplicationContext();
        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Applies the app's language to this service when LanguageUtils reports a mismatch, before
        // any getString call for notification or toast text.
        if (!LanguageUtils.isSameLanguage(this)) {
            LanguageUtils.setLocale(this);
        }
        //创建通知渠道
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel id is the package name, the same id the builder in setUpNotification
            // passes, so on Android O and later the upload notification goes to this channel.
            NotificationChannel notificationChannel = new NotificationChannel(getPackageName(),
                    TencentUploadService.class.getName(), NotificationManager.IMPORTANCE_DEFAULT);
            //禁止震动
            notificationChannel.enableVibration(false);
            notificationChannel.setVibrationPattern(new long[]{0});
            notificationChannel.enableLights(true);
            notificationChannel.setSound(null, null);
            notificationManager.createNotificationChannel(notificationChannel);
        }
        super.onCreate();
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.i("service","start service");

        // Because the service is sticky, the system can restart it with a null intent. With no
        // extras there is nothing to do, so it returns early.
        if (intent == null) {
            Log.i("upload service", "intent is null");
            return START_STICKY;
        } else if (filePath != null) {
            Log.i("upload service", "uploader is working.");
            AppUtils.makeText(getApplicationContext(), R.string.Video_is_being_uploaded);
            return START_STICKY;
        }

        // A missing extra gives null, and the service then uploads but makes no backend call.
        addHomeworkQo = (AddHomeworkQo) intent.getSerializableExtra("AddHomeworkQo");
        addDynamicQo = (AddDynamicQo) intent.getSerializableExtra("AddDynamicQo");

        resetUploadService();
        filePath = intent.getStringExtra("filePath");

        // The notification must exist before compress, because compress writes into its content
        // view at once.
        setUpNotification();
        compress(filePath);

        return super.onStartCommand(intent, flags, startId);
    }


    private void setUpNotification() {
        RemoteViews contentView = new RemoteViews(getPackageName(), R.layout.message);
        builder = new NotificationCompat
                .Builder(context, context.getPackageName())
                .setContentTitle(getString(R.string.start_uploading))
                .setContent(contentView)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setWhen(System.currentTimeMillis())
                .setAutoCancel(true);
        notification = builder.getNotification();
        // Plain assignment replaces every flag the builder set, auto-cancel included, so the
        // notification stays ongoing until it is cancelled.
        notification.flags = Notification.FLAG_ONGOING_EVENT;
        notificationManager.notify(NOTIFY_ID, notification);
    }


    //压缩
    private void compress(final String filePath) {
        builder.setContentTitle(getString(R.string.Video_processing));
        notification.contentView.setTextViewText(R.id.tv_content, getString(R.string.in_video_processing));

        // The output path is fixed inside the app's files directory, so every job reuses it. It is
        // cleared first so the size check below reads only this run's output.
        final String destPath = getFilesDir() + File.separator + "VID_Tencent_Upload.mp4";
        PictureFileUtils.deleteFile(destPath);
        VideoCompress.compressVideoLow(filePath, destPath, new VideoCompress.CompressListener() {
            @Override
            public void onStart() {
                Log.i("compress service", "onStart.");
            }

            @Override
            public void onSuccess() {
                Log.i("compress service", "onSuccess.");
                try {
                    // File.length gives 0 for a missing file. For example, a 0-byte or 800 KB
                    // result fails the 1,048,576-byte test, and the original path is uploaded.
                    long videoSize = new File(destPath).length();
                    if (videoSize > 1024 * 1024) {//压缩结果大于1Mb时上传压缩文件，否则上传原文件
                        upload(destPath);
                        return;
                    }
                } catch (Exception ex) {
                    // Any exception here falls through to uploading the original file.
                    ex.printStackTrace();
                }
                upload(filePath);
            }

            @Override
            public void onFail() {
                // A failed compression ends the job here: it releases the submit flag, removes the
                // notification and stops the service.
                DynamicSubmitActivity.submitReleaseIng = false;
                notificationManager.cancel(NOTIFY_ID);
                stopSelf();
                Log.e("compress service", getString(R.string.video_processing_failed));
                AppUtils.makeText(getApplicationContext(), getString(R.string.video_processing_failed));
            }

            @Override
            public void onProgress(float percent) {
                RemoteViews contentView = notification.contentView;
                // The float percent is truncated, so 42.7 shows as "42%" and sets the bar to 42 of
                // 100.
                contentView.setTextViewText(R.id.progressRate, (int) percent + "%");
                contentView.setProgressBar(R.id.progress, 100, (int) percent, false);
                notificationManager.notify(NOTIFY_ID, notification);
            }
        });
    }


    //上传
    private void upload(final String filePath) {
        builder.setContentTitle(getString(R.string.video_uploading));
        notification.contentView.setTextViewText(R.id.tv_content, getString(R.string.video_uploading) + "...");

        // The remote key is "/video/", then the AppUtils.encodeToMD5 result of the current millis
        // joined with a random double below 1000, then "." and FileUtils.getFormatName of the
        // local path. Because of the random part, two uploads in the same millisecond still get
        // different keys.
        String fileNewPath = "/video/" + AppUtils.encodeToMD5(String.valueOf(new Date().getTime()) + Math.random() * 1000.0)
                + "." + FileUtils.getFormatName(filePath);
        //创建 cos service
        QServiceCfg qServiceCfg = QServiceCfg.instance(context, fileNewPath, filePath);
        //初始化 put
        final Put put = new Put(qServiceCfg);
        Log.i("fileNewPath: " + fileNewPath, "filePath: " + filePath);
        //发起异步执行 put
        put.startAsync(new Put.AsyncCallBack() {
                           @Override
                           public void onSuccessCall(CosXmlRequest request, final CosXmlResult cosxmlResult) {
                               // The stored key is what the backend receives, not the local path.
                               if (addHomeworkQo != null) {
                                   addHowework(fileNewPath);
                               } else if (addDynamicQo != null) {
                                   addDynamic(fileNewPath);
                               }
                               Log.i("upload service", "finish.");
                           }

                           @Override
                           public void onFail(CosXmlRequest request, CosXmlClientException clientException, CosXmlServiceException serviceException) {
                               notificationManager.cancel(NOTIFY_ID);
                               stopSelf();
                               // Logs the service exception when there is one, otherwise the
                               // client exception. If both are null, the log text is "null".
                               Exception cause = serviceException != null ? serviceException : clientException;
                               Log.e("上传失败", String.valueOf(cause != null ? cause.getMessage() : null));
                               AppUtils.makeText(getApplicationContext(), getString(R.string.video_upload_failed));
                               DynamicSubmitActivity.submitReleaseIng = false;
                           }
                       }
                , new Put.AsyncCallBackCosXmlProgressListener() {
                    @Override
                    public void onProgress(long progress, long max) {
                        // For example, 512 of 2048 bytes gives 100.0 * 512 / 2048 = 25, shown as
                        // "25%".
                        int rate = (int) (100.0 * progress / max);
                        RemoteViews contentView = notification.contentView;
                        contentView.setTextViewText(R.id.progressRate, rate + "%");
                        contentView.setProgressBar(R.id.progress, 100, rate, false);
                        notificationManager.notify(NOTIFY_ID, notification);
                    }
                });
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        Log.i("Upload service", "task removed.");
        // Only the notification is removed here. The service itself is not stopped.
        notificationManager.cancel(NOTIFY_ID);
        super.onTaskRemoved(rootIntent);
    }

    //重置
    private void resetUploadService() {
        filePath = null;
    }

    /**
     * 添加动态
     *
     * @param fileNewPath
     */
    private void addDynamic(String fileNewPath) {
        Retrofit retrofit = RetrofitUtils.getRetrofit(context);
        addDynamicQo.setDynamicVideo(fileNewPath);
        retrofit.create(TeacherService.class).addDynamicCall(addDynamicQo).enqueue(new Callback<ResultData>() {
            @Override
            public void onResponse(Call<ResultData> call, Response<ResultData> response) {
                // Posts the refresh event on any HTTP response, even a failed one. The homework
                // path posts no event.
                EventBus.getDefault().post(new DynamicUpdateEvent());
                stopService();
                if (response.body() != null && response.body().isSuccess()) {
                    AppUtils.makeText(TencentUploadService.this, getString(R.string.mobile_video_upload_completed));
                } else {
                    // Retrofit returns a null body for non-2xx responses, so those cases show the
                    // generic failure text instead of the server's error message.
                    AppUtils.makeText(getApplication(), response.body() != null ? response.body().getErrMsg() : getString(R.string.mobile_video_upload_failed));
                }
            }

            @Override
            public void onFailure(Call<ResultData> call, Throwable t) {
                // Network or conversion failures also end the job, so the notification and the
                // submit flag are released either way.
                stopService();
                t.printStackTrace();
                AppUtils.makeText(TencentUploadService.this, getString(R.string.mobile_video_upload_failed));
            }
        });
    }

    /**
     * 添加课后作业
     *
     * @param fileNewPath
     */
    private void addHowework(String fileNewPath) {
        Retrofit retrofit = RetrofitUtils.getRetrofit(context);
        HomeworkService homeworkService = retrofit.create(HomeworkService.class);
        // Sets the remote key on the homework request before it is queued. The server response
        // later decides which toast appears.
        addHomeworkQo.setVideoUrl(fileNewPath);
        homeworkService.submitHomework(addHomeworkQo).enqueue(new Callback<ResultData>() {
            @Override
            public void onResponse(Call<ResultData> call, Response<ResultData> response) {
                stopService();
                if (response.body() != null && response.body().isSuccess()) {
                    AppUtils.makeText(getApplication(), R.string.Job_submitted_successfully);
                } else {
                    AppUtils.makeText(getApplication(), response.body() != null ? response.body().getErrMsg() : getString(R.string.Job_submission_failed));
                }
            }

            @Override
            public void onFailure(Call<ResultData> call, Throwable t) {
                stopService();
                t.printStackTrace();
                AppUtils.makeText(getApplication(), R.string.Job_submission_failed);
            }
        });
    }

    //停止服务
    private void stopService() {
        // The flag is set before the NOTIFY_ID notification is cancelled.
        notification.flags = Notification.FLAG_AUTO_CANCEL;
        notification.contentView.setTextViewText(R.id.progressRate, getString(R.string.mobile_video_upload_completed));

        stopSelf();
        // Clearing filePath lets a later start command be accepted instead of being rejected as
        // already uploading.
        resetUploadService();
        notificationManager.cancel(NOTIFY_ID);
        // Releasing this static flag here covers both backend callbacks. The failure paths in
        // compress and upload release it themselves.
        DynamicSubmitActivity.submitReleaseIng = false;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // The service is start-only, so binding gives null.
        return null;
    }
}
