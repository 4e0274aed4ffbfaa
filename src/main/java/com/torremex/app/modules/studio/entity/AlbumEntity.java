package com.torremex.app.modules.studio.entity;

import java.io.Serializable;

/**
 * A picture of the studio album.
 */
public class AlbumEntity implements Serializable {
    private String url;

    public String getUrl() {
        return url;
    }
}
