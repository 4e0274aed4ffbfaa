/*
 * Stand-in for com.arcsoft.facetracking.AFT_FSDKEngine of ArcSoft's face tracking SDK (a vendor jar with native code
 * and a licence server): no face model runs here, so a frame counts as holding one face when its luminance bytes
 * are not all the same (a blank or uniform frame holds none); the face's rectangle is the middle half of the frame.
 * The engine answers only between InitialFaceEngine (with an app id and key) and UninitialFaceEngine.
 */
package com.arcsoft.facetracking;

import android.graphics.Rect;
import android.text.TextUtils;

import java.util.List;

public class AFT_FSDKEngine {

    private boolean initialised;
    private int maxFaceNum;

    public AFT_FSDKError AFT_FSDK_InitialFaceEngine(String appId, String sdkKey, int orientPriority, int scale, int maxFaceNum) {
        if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(sdkKey) || maxFaceNum < 1) {
            return new AFT_FSDKError(AFT_FSDKError.MERR_INVALID_PARAM);
        }
        this.maxFaceNum = maxFaceNum;
        initialised = true;
        return new AFT_FSDKError(AFT_FSDKError.MOK);
    }

    public AFT_FSDKError AFT_FSDK_GetVersion(AFT_FSDKVersion version) {
        if (version == null) {
            return new AFT_FSDKError(AFT_FSDKError.MERR_INVALID_PARAM);
        }
        version.version = "face tracking stand-in 1.0";
        return new AFT_FSDKError(AFT_FSDKError.MOK);
    }

    /** Adds the faces found in this NV21 frame to the list. */
    public AFT_FSDKError AFT_FSDK_FaceFeatureDetect(byte[] data, int width, int height, int format, List<AFT_FSDKFace> faces) {
        if (!initialised) {
            return new AFT_FSDKError(AFT_FSDKError.MERR_BAD_STATE);
        }
        if (data == null || faces == null || width <= 0 || height <= 0 || data.length < width * height) {
            return new AFT_FSDKError(AFT_FSDKError.MERR_INVALID_PARAM);
        }
        for (int i = 1; i < width * height; i++) {
            if (data[i] != data[0]) {
                if (faces.size() < maxFaceNum) {
                    faces.add(new AFT_FSDKFace(new Rect(width / 4, height / 4, width * 3 / 4, height * 3 / 4)));
                }
                break;
            }
        }
        return new AFT_FSDKError(AFT_FSDKError.MOK);
    }

    public AFT_FSDKError AFT_FSDK_UninitialFaceEngine() {
        initialised = false;
        return new AFT_FSDKError(AFT_FSDKError.MOK);
    }
}
