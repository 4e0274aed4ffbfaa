/*
 * Stand-in for com.arcsoft.facetracking.AFT_FSDKFace of ArcSoft's face tracking SDK (a vendor jar with native code):
 * one face found in a frame, as a rectangle in the frame's pixels.
 */
package com.arcsoft.facetracking;

import android.graphics.Rect;

public class AFT_FSDKFace {

    private final Rect rect;

    AFT_FSDKFace(Rect rect) {
        this.rect = rect;
    }

    public Rect getRect() {
        return rect;
    }

    @Override
    public AFT_FSDKFace clone() {
        return new AFT_FSDKFace(new Rect(rect));
    }

    @Override
    public String toString() {
        return "AFT_FSDKFace{rect=" + rect.toShortString() + "}";
    }
}
