/*
 * Holds user data as plain String fields and nested lists, with one getter per field and a single
 * setter, setIsPingbi. The nesting runs from the user to each office in userOfficeList, then each
 * company in that office's companyList, then each role in userRoleList; each office also carries
 * one GlobalConfigEntity of switches. Nothing in the class fills the fields, so their values come
 * from whatever builds the object from a server response, and any field that source leaves out
 * stays null, the Java default.
 */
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
    /**
     * mobile and userMobile are separate fields; the class never copies one into the other, so a
     * screen must read the one its endpoint actually fills.
     */
    private String userMobile;
    private String name;
    private String nickname;
    private String userFullName;
    private String userAvatar;
    /**
     * userAvatar and userPhoto are likewise independent; neither falls back to the other here.
     */
    private String userPhoto;
    private String sex;
    private String birthday;
    /**
     * Numbers such as age, fansCount, guanzhuCount and praiseCount are Strings too, so arithmetic
     * or sorting needs a parse, and a null or empty value has to be handled before parsing.
     */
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

    public String getMobile() {
        return mobile;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public String getName() {
        return name;
    }

    public String getNickname() {
        return nickname;
    }

    public String getUserFullName() {
        return userFullName;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public String getUserPhoto() {
        return userPhoto;
    }

    public String getSex() {
        return sex;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getAge() {
        return age;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getStudioName() {
        return studioName;
    }

    public String getIsRegiste() {
        return isRegiste;
    }

    public String getHasPwd() {
        return hasPwd;
    }

    public String getIsGuanzhu() {
        return isGuanzhu;
    }

    public String getIsPingbi() {
        return isPingbi;
    }

    /**
     * This is the only setter, so isPingbi is the one field a screen can change in place. The
     * change reaches every holder of this same object, but not a copy made earlier by
     * serialization, such as one already put in an Intent or saved on the device.
     */
    public void setIsPingbi(String isPingbi) {
        this.isPingbi = isPingbi;
    }

    public String getFansCount() {
        return fansCount;
    }

    public String getGuanzhuCount() {
        return guanzhuCount;
    }

    public String getPraiseCount() {
        return praiseCount;
    }

    public String getEmergencyPhone() {
        return emergencyPhone;
    }

    public String getIntentCourse() {
        return intentCourse;
    }

    public String getDataFromStr() {
        return dataFromStr;
    }

    public String getCreateDate() {
        return createDate;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing offices through it changes
     * this object; it is null when the source sent no list.
     */
    public List<UserOfficeListBean> getUserOfficeList() {
        return userOfficeList;
    }

    /**
     * One office (studio) of the user: its feature switches and the companies the user belongs to there.
     */
    public static class UserOfficeListBean implements Serializable {

        private String officeId;
        private String officeName;
        private String isChaoche;
        /**
         * This is a single object, not a list: each office has its own set of switches, so two
         * offices of the same user can differ.
         */
        private GlobalConfigEntity globalConfigVO;
        /**
         * Like userOfficeList, the getter returns this list uncopied, and it is null when absent.
         */
        private List<CompanyListBean> companyList;

        public String getOfficeId() {
            return officeId;
        }

        public String getOfficeName() {
            return officeName;
        }

        public String getIsChaoche() {
            return isChaoche;
        }

        public GlobalConfigEntity getGlobalConfigVO() {
            return globalConfigVO;
        }

        public List<CompanyListBean> getCompanyList() {
            return companyList;
        }

        /**
         * One company of the office with the roles the user holds in it.
         */
        public static class CompanyListBean implements Serializable {

            private String companyId;
            private String companyName;
            /**
             * One user can hold several roles in one company, each as its own entry; picking one
             * is left to the caller.
             */
            private List<UserRoleListBean> userRoleList;

            public String getCompanyId() {
                return companyId;
            }

            public String getCompanyName() {
                return companyName;
            }

            public List<UserRoleListBean> getUserRoleList() {
                return userRoleList;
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

                public String getRoleName() {
                    return roleName;
                }

                public String getRoleEnname() {
                    return roleEnname;
                }
            }
        }

        /**
         * The office's feature switches, each "1" when on (privateTeacherFlag: private lessons).
         */
        public static class GlobalConfigEntity implements Serializable {

            /**
             * With "1".equals(getChatFlag()), an absent flag that was left null reads as off,
             * while getChatFlag().equals("1") would throw a NullPointerException on it.
             */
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

            public String getClassVideoFlag() {
                return classVideoFlag;
            }

            public String getHomeWorkFlag() {
                return homeWorkFlag;
            }

            public String getLeaveFlag() {
                return leaveFlag;
            }

            public String getReserveFlag() {
                return reserveFlag;
            }

            public String getNoticeFlag() {
                return noticeFlag;
            }

            public String getPrivateTeacherFlag() {
                return privateTeacherFlag;
            }
        }
    }
}
