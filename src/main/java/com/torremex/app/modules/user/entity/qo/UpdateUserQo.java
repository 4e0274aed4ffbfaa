/*
 * Carries a profile edit as five optional Strings with setters only and no getters, so the values
 * are read only by whatever serializes the request.
 */
package com.torremex.app.modules.user.entity.qo;

import java.io.Serializable;

/**
 * Request body of api/user/editUser: only the fields that are set change.
 */
public class UpdateUserQo implements Serializable {

    /**
     * The name is userFullname, unlike UserEntity's userFullName; the two classes are separate,
     * and nothing copies one into the other.
     */
    private String userFullname;
    private String userAvatar;
    private String userPhoto;
    private String sex;
    private String birthday;

    public void setUserFullname(String userFullname) {
        this.userFullname = userFullname;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public void setUserPhoto(String userPhoto) {
        this.userPhoto = userPhoto;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }
}
