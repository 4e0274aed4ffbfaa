/*
 * Replaces com.luck.picture.lib.entity.LocalMedia of PictureSelector 2.x (not served here): one picked or
 * previewed media file (or URL) with its compressed copy, duration, kind and mime type.
 */
package com.luck.picture.lib.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * This class lacks the library's no-argument constructor, its crop path, size and checked fields,
 * and getMimeType(). The kind is only written to and read from the parcel.
 */
public class LocalMedia implements Parcelable {

    private String path;
    private String compressPath;
    private long duration;
    private int mimeType;
    private String pictureType;

    /**
     * @param mimeType    PictureConfig.TYPE_IMAGE, TYPE_VIDEO or TYPE_AUDIO
     * @param pictureType the mime string, e.g. "image/jpeg"
     */
    public LocalMedia(String path, long duration, int mimeType, String pictureType) {
        this.path = path;
        this.duration = duration;
        this.mimeType = mimeType;
        this.pictureType = pictureType;
    }

    public String getPath() {
        return path;
    }

    public String getCompressPath() {
        return compressPath;
    }

    public void setCompressPath(String compressPath) {
        this.compressPath = compressPath;
    }

    public long getDuration() {
        return duration;
    }

    public String getPictureType() {
        return pictureType;
    }

    protected LocalMedia(Parcel in) {
        path = in.readString();
        compressPath = in.readString();
        duration = in.readLong();
        mimeType = in.readInt();
        pictureType = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
        dest.writeString(compressPath);
        dest.writeLong(duration);
        dest.writeInt(mimeType);
        dest.writeString(pictureType);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<LocalMedia> CREATOR = new Creator<LocalMedia>() {
        @Override
        public LocalMedia createFromParcel(Parcel source) {
            return new LocalMedia(source);
        }

        @Override
        public LocalMedia[] newArray(int size) {
            return new LocalMedia[size];
        }
    };
}
