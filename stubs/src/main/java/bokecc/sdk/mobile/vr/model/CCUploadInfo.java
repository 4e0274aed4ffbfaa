/*
 * Stand-in for bokecc.sdk.mobile.vr.model.CCUploadInfo of the CC video SDK (a vendor jar): one upload job: its id
 * and its video (the status, progress and progress text it is made with are not read by the app).
 */
package bokecc.sdk.mobile.vr.model;

import com.bokecc.sdk.mobile.upload.VideoInfo;

public class CCUploadInfo {

    private final String uploadId;
    private final VideoInfo videoInfo;

    public CCUploadInfo(String uploadId, VideoInfo videoInfo, int status, int progress, String progressText) {
        this.uploadId = uploadId;
        this.videoInfo = videoInfo;
    }

    public String getUploadId() {
        return uploadId;
    }

    public VideoInfo getVideoInfo() {
        return videoInfo;
    }
}
