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

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getScheduleId() {
        return scheduleId;
    }

    public void setScheduleId(String scheduleId) {
        this.scheduleId = scheduleId;
    }

    public String getScheduleDate() {
        return scheduleDate;
    }

    public void setScheduleDate(String scheduleDate) {
        this.scheduleDate = scheduleDate;
    }

    public String getStudentQuestion() {
        return studentQuestion;
    }

    public void setStudentQuestion(String studentQuestion) {
        this.studentQuestion = studentQuestion;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
