package com.torremex.app.modules.add.entity.qo;

import java.io.Serializable;

/**
 * Request body of a homework video for one lesson. videoUrl is the COS key that
 * TencentUploadService sets once the video is uploaded.
 */
public class AddHomeworkQo implements Serializable {

    private String companyId;
    private String scheduleId;
    private String scheduleDate;
    private String studentQuestion;
    private String videoUrl;

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setScheduleId(String scheduleId) {
        this.scheduleId = scheduleId;
    }

    public void setScheduleDate(String scheduleDate) {
        this.scheduleDate = scheduleDate;
    }

    public void setStudentQuestion(String studentQuestion) {
        this.studentQuestion = studentQuestion;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
