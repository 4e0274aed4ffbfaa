/*
 * Holds one homework-page row as plain text: identifiers, the submitting user, attached-video
 * details, the student's question, the teacher's answer and a set of scoring fields. Every field
 * is a String, and each getter and setter only reads or writes its own field, with no parsing,
 * defaults or checks. Whatever text is set comes back unchanged, and an unset field reads as null.
 * HomeworkPigaiQo has fields with the same names: homeworkId, liliang, lvdong, other, star,
 * teacherAnswer, xietiao and yinyue. So a row's current values can be copied into that request
 * object one field at a time.
 */
package com.torremex.app.modules.teacher.entity;

public class HomeworkPageEntity {

    /**
     * None of the thirty fields has an initializer and there is no constructor, so a new instance
     * holds null in every field until its setter is called.
     */
    private String analysis;
    private String homeworkId;
    /**
     * Stored as text rather than a boolean, so this class imposes no set of allowed values and
     * does no conversion; any meaning given to a particular string rests with the code that reads
     * it.
     */
    private String isPraise;
    private String liliang;
    private String lvdong;
    private String objectId;
    private String other;
    private String shareUrl;
    /**
     * Also text: nothing here checks that star holds a number or keeps it within any range.
     */
    private String star;
    private String studentQuestion;
    private String teacherAnswer;
    private String type;
    private String userAvatar;
    private String userFullName;
    private String userId;
    /**
     * The video fields from here through videoUrl are stored independently, so setting one never
     * clears or updates another; for example, a new videoId leaves videoUrl as it was.
     */
    private String videoCCID;
    /**
     * videoClick, videoLikenum and videoSize are Strings like the rest, so any arithmetic on them
     * needs parsing first, and parsing null or non-numeric text throws.
     */
    private String videoClick;
    private String videoExplain;
    private String videoId;
    private String videoImage;
    private String videoLikenum;
    private String videoName;
    private String videoPublic;
    private String videoSize;
    private String videoTag;
    private String videoType;
    private String videoUploadtime;
    private String videoUrl;
    private String xietiao;
    private String yinyue;

    /**
     * Each getter returns the stored reference itself; Strings are immutable, so a caller cannot
     * alter the stored value through it.
     */
    public String getAnalysis() {
        return this.analysis;
    }

    /**
     * Each setter stores its argument as given, null or empty included, and silently overwrites
     * any earlier value.
     */
    public void setAnalysis(String analysis) {
        this.analysis = analysis;
    }

    public String getHomeworkId() {
        return this.homeworkId;
    }

    public void setHomeworkId(String homeworkId) {
        this.homeworkId = homeworkId;
    }

    public String getIsPraise() {
        return this.isPraise;
    }

    public void setIsPraise(String isPraise) {
        this.isPraise = isPraise;
    }

    public String getLiliang() {
        return this.liliang;
    }

    public void setLiliang(String liliang) {
        this.liliang = liliang;
    }

    public String getLvdong() {
        return this.lvdong;
    }

    public void setLvdong(String lvdong) {
        this.lvdong = lvdong;
    }

    public String getObjectId() {
        return this.objectId;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public String getOther() {
        return this.other;
    }

    public void setOther(String other) {
        this.other = other;
    }

    public String getShareUrl() {
        return this.shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getStar() {
        return this.star;
    }

    public void setStar(String star) {
        this.star = star;
    }

    public String getStudentQuestion() {
        return this.studentQuestion;
    }

    public void setStudentQuestion(String studentQuestion) {
        this.studentQuestion = studentQuestion;
    }

    public String getTeacherAnswer() {
        return this.teacherAnswer;
    }

    public void setTeacherAnswer(String teacherAnswer) {
        this.teacherAnswer = teacherAnswer;
    }

    public String getType() {
        return this.type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUserAvatar() {
        return this.userAvatar;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public String getUserFullName() {
        return this.userFullName;
    }

    public void setUserFullName(String userFullName) {
        this.userFullName = userFullName;
    }

    public String getUserId() {
        return this.userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getVideoCCID() {
        return this.videoCCID;
    }

    public void setVideoCCID(String videoCCID) {
        this.videoCCID = videoCCID;
    }

    public String getVideoClick() {
        return this.videoClick;
    }

    public void setVideoClick(String videoClick) {
        this.videoClick = videoClick;
    }

    public String getVideoExplain() {
        return this.videoExplain;
    }

    public void setVideoExplain(String videoExplain) {
        this.videoExplain = videoExplain;
    }

    public String getVideoId() {
        return this.videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public String getVideoImage() {
        return this.videoImage;
    }

    public void setVideoImage(String videoImage) {
        this.videoImage = videoImage;
    }

    public String getVideoLikenum() {
        return this.videoLikenum;
    }

    public void setVideoLikenum(String videoLikenum) {
        this.videoLikenum = videoLikenum;
    }

    public String getVideoName() {
        return this.videoName;
    }

    public void setVideoName(String videoName) {
        this.videoName = videoName;
    }

    public String getVideoPublic() {
        return this.videoPublic;
    }

    public void setVideoPublic(String videoPublic) {
        this.videoPublic = videoPublic;
    }

    public String getVideoSize() {
        return this.videoSize;
    }

    public void setVideoSize(String videoSize) {
        this.videoSize = videoSize;
    }

    public String getVideoTag() {
        return this.videoTag;
    }

    public void setVideoTag(String videoTag) {
        this.videoTag = videoTag;
    }

    public String getVideoType() {
        return this.videoType;
    }

    public void setVideoType(String videoType) {
        this.videoType = videoType;
    }

    public String getVideoUploadtime() {
        return this.videoUploadtime;
    }

    public void setVideoUploadtime(String videoUploadtime) {
        this.videoUploadtime = videoUploadtime;
    }

    public String getVideoUrl() {
        return this.videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getXietiao() {
        return this.xietiao;
    }

    public void setXietiao(String xietiao) {
        this.xietiao = xietiao;
    }

    public String getYinyue() {
        return this.yinyue;
    }

    public void setYinyue(String yinyue) {
        this.yinyue = yinyue;
    }
}
