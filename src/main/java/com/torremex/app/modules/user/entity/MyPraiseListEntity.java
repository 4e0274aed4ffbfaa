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

    public void setPraiseType(String praiseType) {
        this.praiseType = praiseType;
    }

    public ObjectBean getObject() {
        return object;
    }

    public void setObject(ObjectBean object) {
        this.object = object;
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

        public void setId(String id) {
            this.id = id;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getImagePath() {
            return imagePath;
        }

        public void setImagePath(String imagePath) {
            this.imagePath = imagePath;
        }
    }
}
