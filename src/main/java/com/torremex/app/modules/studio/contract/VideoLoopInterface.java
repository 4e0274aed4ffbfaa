/*
 * A callback that passes one boolean to implementers through setShowLoop.
 */
package com.torremex.app.modules.studio.contract;

/**
 * 视频是否循环播放
 */
public interface VideoLoopInterface {

    void setShowLoop(boolean loop);

}
