package com.torremex.app.modules.studio.contract;

/**
 * 视频举报
 */
public interface VideoReportInterface {

    /**
     *  举报视频
     */
    void report();

}
