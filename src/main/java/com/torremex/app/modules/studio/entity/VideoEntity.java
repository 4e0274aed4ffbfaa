/*
 * Holds one video record as a Serializable bean. Each private field is paired with a getter and
 * setter that store and return the value unchanged, with no validation, defaults or derived
 * values. Nearly all values, counts, sizes, times and 0/1 flags included, are Strings, so callers
 * compare text such as "1" rather than numbers. Only nodata and isPraise are primitives.
 */
package com.torremex.app.modules.studio.entity;

import java.io.Serializable;

public class VideoEntity implements Serializable{
    /**
     * Kept as a String, so the count must be parsed before any arithmetic, and it stays null until
     * setUserVideoCount is called.
     */
    private String userVideoCount;
    /**
     * A primitive boolean, so it can never be null and defaults to false, and isNodata returns
     * false for an entity that was never given a value.
     */
    private boolean nodata;

    /**
     * Compared as text, so a permission check must match the string "1", and a null (never set)
     * value matches neither documented code.
     */
    private String hasPerm;//是否有权限分享(0:无权限分享,1:有权限)
    private String pigai;//是否有后台批改(0:无权限查看,1:有权限)
    private String homeworkId;//作业Id
    private String studentQuestion;//学生问题
    private String teacherAnswer;//老师回答
    private String liliang;//力量
    private String lvdong;//律动
    private String xietiao;//协调
    private String yinyue;//音乐
    private String analysis;//动作分析
    /**
     * The only flag stored as an int. It defaults to 0, not null, when absent, unlike the String
     * flags around it.
     */
    private int isPraise; //是否点赞过(0:没有，1：已经赞过)

    private String objectId;//  微课ID
    private String shareUrl; //分享地址（短链）
    /**
     * The four documented codes are held as the strings "0" to "3", and a null or any other text
     * falls outside all of them.
     */
    private String type;//点赞对象类型（0：老师;1：学生；2：微课-点赞+分享;3：广告页-点赞+分享）
    private String userAvatar;//老师上传的微课头像地址
    private String userFullName;//老师上传的微课昵称
    private String userId;//老师上传的微课Id
    private String videoCCID;//微课CCID
    private String videoClick;//微课被点击次数
    private String videoExplain;//微课说明
    private String videoId;//微课Id
    private String videoImage;//微课封面图片地址
    /**
     * Counts are text, so to show one more like a caller must parse, add and store the new string,
     * e.g. "41" becomes "42".
     */
    private String videoLikenum;//微课被点赞次数
    private String videoName;//微课名称
    private String videoPublic;//是否公开（0为不公开、1为公开）
    private String videoSize;//微课视频大小
    private String videoTag;//微课标签
    private String videoType;//微课类型
    /**
     * No date or time format is enforced, and the text is kept exactly as set.
     */
    private String videoUploadtime;//微课上传时间
    private String videoUrl;//微课地址
    private String isGuanzhu; //是否关注了（0:没有关注,1:已经关注）
    private String userNickName; //昵称
    private String officeName; //职务
    private String companyName; //品牌

    public String getUserVideoCount() {
        return userVideoCount;
    }

    public void setUserVideoCount(String userVideoCount) {
        this.userVideoCount = userVideoCount;
    }

    /**
     * Uses the is- prefix because the field is a boolean, while the other accessors use get-.
     */
    public boolean isNodata() {
        return nodata;
    }

    public void setNodata(boolean nodata) {
        this.nodata = nodata;
    }

    public String getHasPerm() {
        return hasPerm;
    }

    public void setHasPerm(String hasPerm) {
        this.hasPerm = hasPerm;
    }

    public String getPigai() {
        return pigai;
    }

    public void setPigai(String pigai) {
        this.pigai = pigai;
    }

    public String getHomeworkId() {
        return homeworkId;
    }

    public void setHomeworkId(String homeworkId) {
        this.homeworkId = homeworkId;
    }

    public String getStudentQuestion() {
        return studentQuestion;
    }

    public void setStudentQuestion(String studentQuestion) {
        this.studentQuestion = studentQuestion;
    }

    public String getTeacherAnswer() {
        return teacherAnswer;
    }

    public void setTeacherAnswer(String teacherAnswer) {
        this.teacherAnswer = teacherAnswer;
    }

    public String getLiliang() {
        return liliang;
    }

    public void setLiliang(String liliang) {
        this.liliang = liliang;
    }

    public String getLvdong() {
        return lvdong;
    }

    public void setLvdong(String lvdong) {
        this.lvdong = lvdong;
    }

    public String getXietiao() {
        return xietiao;
    }

    public void setXietiao(String xietiao) {
        this.xietiao = xietiao;
    }

    public String getYinyue() {
        return yinyue;
    }

    public void setYinyue(String yinyue) {
        this.yinyue = yinyue;
    }

    public String getAnalysis() {
        return analysis;
    }

    public void setAnalysis(String analysis) {
        this.analysis = analysis;
    }

    public int getIsPraise() {
        return isPraise;
    }

    /**
     * Accepts any int without checking it against the 0/1 meaning on the field, so values such as
     * 2 or -1 are stored as given.
     */
    public void setIsPraise(int isPraise) {
        this.isPraise = isPraise;
    }

    public String getObjectId() {
        return objectId;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public String getUserFullName() {
        return userFullName;
    }

    public void setUserFullName(String userFullName) {
        this.userFullName = userFullName;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getVideoCCID() {
        return videoCCID;
    }

    public void setVideoCCID(String videoCCID) {
        this.videoCCID = videoCCID;
    }

    public String getVideoClick() {
        return videoClick;
    }

    public void setVideoClick(String videoClick) {
        this.videoClick = videoClick;
    }

    public String getVideoExplain() {
        return videoExplain;
    }

    public void setVideoExplain(String videoExplain) {
        this.videoExplain = videoExplain;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public String getVideoImage() {
        return videoImage;
    }

    public void setVideoImage(String videoImage) {
        this.videoImage = videoImage;
    }

    public String getVideoLikenum() {
        return videoLikenum;
    }

    public void setVideoLikenum(String videoLikenum) {
        this.videoLikenum = videoLikenum;
    }

    public String getVideoName() {
        return videoName;
    }

    public void setVideoName(String videoName) {
        this.videoName = videoName;
    }

    public String getVideoPublic() {
        return videoPublic;
    }

    public void setVideoPublic(String videoPublic) {
        this.videoPublic = videoPublic;
    }

    public String getVideoSize() {
        return videoSize;
    }

    public void setVideoSize(String videoSize) {
        this.videoSize = videoSize;
    }

    public String getVideoTag() {
        return videoTag;
    }

    public void setVideoTag(String videoTag) {
        this.videoTag = videoTag;
    }

    public String getVideoType() {
        return videoType;
    }

    public void setVideoType(String videoType) {
        this.videoType = videoType;
    }

    public String getVideoUploadtime() {
        return videoUploadtime;
    }

    public void setVideoUploadtime(String videoUploadtime) {
        this.videoUploadtime = videoUploadtime;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    /**
     * Returns the follow flag as a String, so unlike isPraise the same 0/1 meaning must be tested
     * with string comparison and a null check.
     */
    public String getIsGuanzhu() {
        return isGuanzhu;
    }

    public void setIsGuanzhu(String isGuanzhu) {
        this.isGuanzhu = isGuanzhu;
    }

    public String getUserNickName() {
        return userNickName;
    }

    public void setUserNickName(String userNickName) {
        this.userNickName = userNickName;
    }

    public String getOfficeName() {
        return officeName;
    }

    public void setOfficeName(String officeName) {
        this.officeName = officeName;
    }

    public String getCompanyName() {
        return companyName;
    }

    /**
     * Stores the reference as given, and like every setter here it does no trimming, copying or
     * null check.
     */
    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }
}
