package com.torremex.app.modules.dancestudio.entity;

import java.io.Serializable;
import java.util.List;

/**
 * The old dance-room home: banner pictures and videos. Kept in the device cache, so
 * Serializable throughout.
 */
public class HomeEntity implements Serializable {
    private List<BanerBean> baner;
    private List<VideoEntity> videos;

    public List<BanerBean> getBaner() {
        return baner;
    }

    public List<VideoEntity> getVideos() {
        return videos;
    }

    public static class BanerBean implements Serializable {
        private String imageUrl;

        public String getImageUrl() {
            return imageUrl;
        }
    }
}
