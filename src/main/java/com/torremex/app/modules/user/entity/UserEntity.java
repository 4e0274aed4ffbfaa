package com.torremex.app.modules.user.entity;

import java.io.Serializable;
import java.util.List;

/**
 * The logged-in user or a viewed profile, as login, smsLogin, userInfo and userindex/info return it.
 * It is kept on the device (KEY_USER_BEAN) and passed in Intents, so it and every nested bean are
 * Serializable. Flags such as isRegiste, hasPwd, isGuanzhu and isPingbi are "1"/"0" Strings.
 */
public class UserEntity implements Serializable {

    private String userId;
    private String mobile;
    private String userMobile;
    private String name;
    private String nickname;
    private String userFullName;
    private String userAvatar;
    private String userPhoto;
    private String sex;
    private String birthday;
    private String age;
    private String remarks;
    private String studioName;
    private String isRegiste;
    private String hasPwd;
    private String isGuanzhu;
    private String isPingbi;
    private String fansCount;
    private String guanzhuCount;
    private String praiseCount;
    private String emergencyPhone;
    private String intentCourse;
    private String dataFromStr;
    private String createDate;
    private List<UserOfficeListBean> userOfficeList;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getUserFullName() {
        return userFullName;
    }

    public void setUserFullName(String userFullName) {
        this.userFullName = userFullName;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public String getUserPhoto() {
        return userPhoto;
    }

    public void setUserPhoto(String userPhoto) {
        this.userPhoto = userPhoto;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getStudioName() {
        return studioName;
    }

    public void setStudioName(String studioName) {
        this.studioName = studioName;
    }

    public String getIsRegiste() {
        return isRegiste;
    }

    public void setIsRegiste(String isRegiste) {
        this.isRegiste = isRegiste;
    }

    public String getHasPwd() {
        return hasPwd;
    }

    public void setHasPwd(String hasPwd) {
        this.hasPwd = hasPwd;
    }

    public String getIsGuanzhu() {
        return isGuanzhu;
    }

    public void setIsGuanzhu(String isGuanzhu) {
        this.isGuanzhu = isGuanzhu;
    }

    public String getIsPingbi() {
        return isPingbi;
    }

    public void setIsPingbi(String isPingbi) {
        this.isPingbi = isPingbi;
    }

    public String getFansCount() {
        return fansCount;
    }

    public void setFansCount(String fansCount) {
        this.fansCount = fansCount;
    }

    public String getGuanzhuCount() {
        return guanzhuCount;
    }

    public void setGuanzhuCount(String guanzhuCount) {
        this.guanzhuCount = guanzhuCount;
    }

    public String getPraiseCount() {
        return praiseCount;
    }

    public void setPraiseCount(String praiseCount) {
        this.praiseCount = praiseCount;
    }

    public String getEmergencyPhone() {
        return emergencyPhone;
    }

    public void setEmergencyPhone(String emergencyPhone) {
        this.emergencyPhone = emergencyPhone;
    }

    public String getIntentCourse() {
        return intentCourse;
    }

    public void setIntentCourse(String intentCourse) {
        this.intentCourse = intentCourse;
    }

    public String getDataFromStr() {
        return dataFromStr;
    }

    public void setDataFromStr(String dataFromStr) {
        this.dataFromStr = dataFromStr;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public List<UserOfficeListBean> getUserOfficeList() {
        return userOfficeList;
    }

    public void setUserOfficeList(List<UserOfficeListBean> userOfficeList) {
        this.userOfficeList = userOfficeList;
    }

    /**
     * One office (studio) of the user: its feature switches and the companies the user belongs to there.
     */
    public static class UserOfficeListBean implements Serializable {

        private String officeId;
        private String officeName;
        private String isChaoche;
        private GlobalConfigEntity globalConfigVO;
        private List<CompanyListBean> companyList;

        public String getOfficeId() {
            return officeId;
        }

        public void setOfficeId(String officeId) {
            this.officeId = officeId;
        }

        public String getOfficeName() {
            return officeName;
        }

        public void setOfficeName(String officeName) {
            this.officeName = officeName;
        }

        public String getIsChaoche() {
            return isChaoche;
        }

        public void setIsChaoche(String isChaoche) {
            this.isChaoche = isChaoche;
        }

        public GlobalConfigEntity getGlobalConfigVO() {
            return globalConfigVO;
        }

        public void setGlobalConfigVO(GlobalConfigEntity globalConfigVO) {
            this.globalConfigVO = globalConfigVO;
        }

        public List<CompanyListBean> getCompanyList() {
            return companyList;
        }

        public void setCompanyList(List<CompanyListBean> companyList) {
            this.companyList = companyList;
        }

        /**
         * One company of the office with the roles the user holds in it.
         */
        public static class CompanyListBean implements Serializable {

            private String companyId;
            private String companyName;
            private List<UserRoleListBean> userRoleList;

            public String getCompanyId() {
                return companyId;
            }

            public void setCompanyId(String companyId) {
                this.companyId = companyId;
            }

            public String getCompanyName() {
                return companyName;
            }

            public void setCompanyName(String companyName) {
                this.companyName = companyName;
            }

            public List<UserRoleListBean> getUserRoleList() {
                return userRoleList;
            }

            public void setUserRoleList(List<UserRoleListBean> userRoleList) {
                this.userRoleList = userRoleList;
            }

            /**
             * A role; roleEnname ("student", "teacher", ...) becomes USER_STATE_TYPE when the role is chosen.
             */
            public static class UserRoleListBean implements Serializable {

                private String roleId;
                private String roleName;
                private String roleEnname;

                public String getRoleId() {
                    return roleId;
                }

                public void setRoleId(String roleId) {
                    this.roleId = roleId;
                }

                public String getRoleName() {
                    return roleName;
                }

                public void setRoleName(String roleName) {
                    this.roleName = roleName;
                }

                public String getRoleEnname() {
                    return roleEnname;
                }

                public void setRoleEnname(String roleEnname) {
                    this.roleEnname = roleEnname;
                }
            }
        }

        /**
         * The office's feature switches, each "1" when on (privateTeacherFlag: private lessons).
         */
        public static class GlobalConfigEntity implements Serializable {

            private String chatFlag;
            private String classVideoFlag;
            private String homeWorkFlag;
            private String leaveFlag;
            private String reserveFlag;
            private String noticeFlag;
            private String privateTeacherFlag;

            public String getChatFlag() {
                return chatFlag;
            }

            public void setChatFlag(String chatFlag) {
                this.chatFlag = chatFlag;
            }

            public String getClassVideoFlag() {
                return classVideoFlag;
            }

            public void setClassVideoFlag(String classVideoFlag) {
                this.classVideoFlag = classVideoFlag;
            }

            public String getHomeWorkFlag() {
                return homeWorkFlag;
            }

            public void setHomeWorkFlag(String homeWorkFlag) {
                this.homeWorkFlag = homeWorkFlag;
            }

            public String getLeaveFlag() {
                return leaveFlag;
            }

            public void setLeaveFlag(String leaveFlag) {
                this.leaveFlag = leaveFlag;
            }

            public String getReserveFlag() {
                return reserveFlag;
            }

            public void setReserveFlag(String reserveFlag) {
                this.reserveFlag = reserveFlag;
            }

            public String getNoticeFlag() {
                return noticeFlag;
            }

            public void setNoticeFlag(String noticeFlag) {
                this.noticeFlag = noticeFlag;
            }

            public String getPrivateTeacherFlag() {
                return privateTeacherFlag;
            }

            public void setPrivateTeacherFlag(String privateTeacherFlag) {
                this.privateTeacherFlag = privateTeacherFlag;
            }
        }
    }
}
