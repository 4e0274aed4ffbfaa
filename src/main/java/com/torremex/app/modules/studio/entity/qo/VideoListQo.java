/*
 * Adds two Integer filters to PageQo with plain accessors. Being boxed, either may be null until
 * it is set, unlike a primitive int.
 */
package com.torremex.app.modules.studio.entity.qo;

import com.torremex.app.base.PageQo;

public class VideoListQo extends PageQo {

    private Integer timebucketId;
    private Integer week;

    public Integer getTimebucketId() {
        return timebucketId;
    }

    public void setTimebucketId(Integer timebucketId) {
        this.timebucketId = timebucketId;
    }

    public Integer getWeek() {
        return week;
    }

    public void setWeek(Integer week) {
        this.week = week;
    }
}
