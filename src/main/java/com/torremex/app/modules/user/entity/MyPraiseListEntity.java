package com.torremex.app.modules.user.entity;

import java.io.Serializable;

/**
 * One of my praises (api/c/praise/getVideoList): praiseType is the praised object's kind
 * ("201"/"202" dynamics, else a video) and object describes that object.
 */
public class MyPraiseListEntity implements Serializable {

    private String praiseType;
    private ObjectBean object;

    public String getPraiseType() {
        return praiseType;
    }

    public ObjectBean getObject() {
        return object;
    }

    /**
     * The praised object: id, kind, title, text (a video's CC id for videos) and cover image.
     */
    public static class ObjectBean implements Serializable {

        private String id;
        private String type;
        private String title;
        private String content;
        private String imagePath;

        public String getId() {
            return id;
        }

        public String getType() {
            return type;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getImagePath() {
            return imagePath;
        }
    }
}
