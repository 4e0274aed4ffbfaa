/*
 * Holds one home-feed response: a flag, banners, course types, bought courses and videos. Each
 * getter returns its stored field as is, so lists are shared with callers, not copied. Every
 * nested bean implements Serializable because Java serialization of the entity walks into each of
 * them.
 */
package com.torremex.app.modules.home.entity;

import com.torremex.app.modules.studio.entity.VideoEntity;

import java.io.Serializable;
import java.util.List;

/**
 * The home feed of an office: banners, course types and bought courses (when onlineCourseFlag is
 * "1") and videos.
 */
public class HomeEntity implements Serializable {

    /**
     * Kept as a String, so callers compare text, not a number or boolean.
     */
    private String onlineCourseFlag;
    /**
     * Returned directly by its getter, so a caller that edits the list changes this entity.
     */
    private List<BannerListBean> bannerList;
    private List<CourseTypeListBean> courseTypeList;
    private List<CourseBuyListBean> courseBuyList;
    private List<VideoEntity> videoList;

    public String getOnlineCourseFlag() {
        return onlineCourseFlag;
    }

    public List<BannerListBean> getBannerList() {
        return bannerList;
    }

    public List<CourseTypeListBean> getCourseTypeList() {
        return courseTypeList;
    }

    public List<CourseBuyListBean> getCourseBuyList() {
        return courseBuyList;
    }

    public List<VideoEntity> getVideoList() {
        return videoList;
    }

    /**
     * One banner: an image to show and a link to follow.
     */
    public static class BannerListBean implements Serializable {

        private String imageUrl;
        private String hrefUrl;

        public String getImageUrl() {
            return imageUrl;
        }

        public String getHrefUrl() {
            return hrefUrl;
        }
    }

    /**
     * Course category name paired with its URL.
     */
    public static class CourseTypeListBean implements Serializable {

        private String courseTypeName;
        private String courseUrl;

        public String getCourseTypeName() {
            return courseTypeName;
        }

        public String getCourseUrl() {
            return courseUrl;
        }
    }

    /**
     * A purchased course. Its section count is text, so a caller wanting a number must parse it.
     */
    public static class CourseBuyListBean implements Serializable {

        private String courseId;
        private String courseName;
        private String courseLogo;
        /**
         * Held as a String; for arithmetic a caller parses it and must handle text that is not a
         * number.
         */
        private String totalSection;
        private FirstSectionBean firstSection;

        public String getCourseId() {
            return courseId;
        }

        public String getCourseName() {
            return courseName;
        }

        public String getCourseLogo() {
            return courseLogo;
        }

        public String getTotalSection() {
            return totalSection;
        }

        public FirstSectionBean getFirstSection() {
            return firstSection;
        }

        /**
         * The course's first section, opened when the course is tapped.
         */
        public static class FirstSectionBean implements Serializable {

            /**
             * Together with type, gives what a caller needs to open the first section directly.
             */
            private String videoId;
            private String type;

            public String getVideoId() {
                return videoId;
            }

            public String getType() {
                return type;
            }
        }
    }
}
