/*
 * Carries nine text values as one request object: companyId, homeworkId, teacherAnswer, star,
 * liliang, lvdong, other, xietiao and yinyue. Each one except companyId shares its name with a
 * field of HomeworkPageEntity, so a page row's values can be copied across field by field. The
 * accessors only read and write their fields, with no defaults or checks.
 */
package com.torremex.app.modules.teacher.entity.qo;

public class HomeworkPigaiQo {

    private String companyId;
    /**
     * Nothing in this class requires homeworkId to be set, so it stays null unless setHomeworkId
     * is called.
     */
    private String homeworkId;
    private String liliang;
    private String lvdong;
    private String other;
    /**
     * star and the fields after it are plain text, so any numeric range or allowed value is left
     * unchecked here.
     */
    private String star;
    private String teacherAnswer;
    private String xietiao;
    private String yinyue;

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getHomeworkId() {
        return homeworkId;
    }

    public void setHomeworkId(String homeworkId) {
        this.homeworkId = homeworkId;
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

    public String getOther() {
        return other;
    }

    public void setOther(String other) {
        this.other = other;
    }

    public String getStar() {
        return star;
    }

    public void setStar(String star) {
        this.star = star;
    }

    public String getTeacherAnswer() {
        return teacherAnswer;
    }

    public void setTeacherAnswer(String teacherAnswer) {
        this.teacherAnswer = teacherAnswer;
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
}
