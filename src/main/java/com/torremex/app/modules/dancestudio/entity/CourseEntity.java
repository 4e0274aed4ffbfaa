/*
 * Plain data holder for one time slot: an int id, a name, start and end times kept as text, and
 * two boolean flags, each read and written through a matching getter and setter. The setters store
 * values exactly as given, with no checks, so a null name or time, or a start later than its end,
 * passes through unchanged.
 */
package com.torremex.app.modules.dancestudio.entity;

/**
 * @describe 视频课程实体类
 */
public class CourseEntity {

    /**
     * timebucketId : 13
     * timebucketName : 时间捅名称
     * timebucketStart : 08:00:00
     * timebucketEnd : 12:00:00
     * onlineAppointment : false
     * signIn : false
     */

    private int timebucketId;
    private String timebucketName;
    /**
     * Times stay as strings in the form the sample above shows, such as 08:00:00; nothing in this
     * class parses or orders them.
     */
    private String timebucketStart;
    private String timebucketEnd;
    /**
     * Primitive fields default to false, or 0 for the id, when no value is ever set.
     */
    private boolean onlineAppointment;
    private boolean signIn;

    public int getTimebucketId() {
        return timebucketId;
    }

    public void setTimebucketId(int timebucketId) {
        this.timebucketId = timebucketId;
    }

    public String getTimebucketName() {
        return timebucketName;
    }

    public void setTimebucketName(String timebucketName) {
        this.timebucketName = timebucketName;
    }

    public String getTimebucketStart() {
        return timebucketStart;
    }

    public void setTimebucketStart(String timebucketStart) {
        this.timebucketStart = timebucketStart;
    }

    public String getTimebucketEnd() {
        return timebucketEnd;
    }

    public void setTimebucketEnd(String timebucketEnd) {
        this.timebucketEnd = timebucketEnd;
    }

    public boolean isOnlineAppointment() {
        return onlineAppointment;
    }

    public void setOnlineAppointment(boolean onlineAppointment) {
        this.onlineAppointment = onlineAppointment;
    }

    public boolean isSignIn() {
        return signIn;
    }

    public void setSignIn(boolean signIn) {
        this.signIn = signIn;
    }
}
