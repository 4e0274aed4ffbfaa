/*
 * Stand-in for com.bokecc.sdk.mobile.upload.VideoInfo of the CC video SDK (a vendor jar): the video to upload.
 */
package com.bokecc.sdk.mobile.upload;

public class VideoInfo {

    private String filePath;

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }
}
