package com.torremex.app.utils.videoextract;

import java.io.Serializable;

/**
 * One extracted video frame: path is the saved picture and time its position in the video (ms).
 */
public class VideoEditInfo implements Serializable {

    public String path;
    public long time;
}
