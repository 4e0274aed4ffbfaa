package com.torremex.app.modules.home.entity;

import com.torremex.app.modules.studio.entity.VideoEntity;

import java.io.Serializable;
import java.util.List;

/**
 * The home feed of an office: banners, course types and bought courses (when onlineCourseFlag is
 * "1") and videos.
 */
public class HomeEntity implements Serializable {

    private String onlineCourseFlag;
    private List<BannerListBean> bannerList;
    private List<CourseTypeListBean> courseTypeList;
    private List<CourseBuyListBean> courseBuyList;
    private List<VideoEntity> videoList;

    public String getOnlineCourseFlag() {
        return onlineCourseFlag;
    }

    public void setOnlineCourseFlag(String onlineCourseFlag) {
        this.onlineCourseFlag = onlineCourseFlag;
    }

    public List<BannerListBean> getBannerList() {
        return bannerList;
    }

    public void setBannerList(List<BannerListBean> bannerList) {
        this.bannerList = bannerList;
    }

    public List<CourseTypeListBean> getCourseTypeList() {
        return courseTypeList;
    }

    public void setCourseTypeList(List<CourseTypeListBean> courseTypeList) {
        this.courseTypeList = courseTypeList;
    }

    public List<CourseBuyListBean> getCourseBuyList() {
        return courseBuyList;
    }

    public void setCourseBuyList(List<CourseBuyListBean> courseBuyList) {
        this.courseBuyList = courseBuyList;
    }

    public List<VideoEntity> getVideoList() {
        return videoList;
    }

    public void setVideoList(List<VideoEntity> videoList) {
        this.videoList = videoList;
    }

    public static class BannerListBean implements Serializable {

        private String imageUrl;
        private String hrefUrl;

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getHrefUrl() {
            return hrefUrl;
        }

        public void setHrefUrl(String hrefUrl) {
            this.hrefUrl = hrefUrl;
        }
    }

    public static class CourseTypeListBean implements Serializable {

        private String courseTypeName;
        private String courseUrl;

        public String getCourseTypeName() {
            return courseTypeName;
        }

        public void setCourseTypeName(String courseTypeName) {
            this.courseTypeName = courseTypeName;
        }

        public String getCourseUrl() {
            return courseUrl;
        }

        public void setCourseUrl(String courseUrl) {
            this.courseUrl = courseUrl;
        }
    }

    public static class CourseBuyListBean implements Serializable {

        private String courseId;
        private String courseName;
        private String courseLogo;
        private String totalSection;
        private FirstSectionBean firstSection;

        public String getCourseId() {
            return courseId;
        }

        public void setCourseId(String courseId) {
            this.courseId = courseId;
        }

        public String getCourseName() {
            return courseName;
        }

        public void setCourseName(String courseName) {
            this.courseName = courseName;
        }

        public String getCourseLogo() {
            return courseLogo;
        }

        public void setCourseLogo(String courseLogo) {
            this.courseLogo = courseLogo;
        }

        public String getTotalSection() {
            return totalSection;
        }

        public void setTotalSection(String totalSection) {
            this.totalSection = totalSection;
        }

        public FirstSectionBean getFirstSection() {
            return firstSection;
        }

        public void setFirstSection(FirstSectionBean firstSection) {
            this.firstSection = firstSection;
        }

        /**
         * The course's first section, opened when the course is tapped.
         */
        public static class FirstSectionBean implements Serializable {

            private String videoId;
            private String type;

            public String getVideoId() {
                return videoId;
            }

            public void setVideoId(String videoId) {
                this.videoId = videoId;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }
        }
    }
}
