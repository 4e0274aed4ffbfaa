/*
 * Query object that adds a time-slot id and a week value to the paging fields inherited from
 * PageQo.
 */
package com.torremex.app.modules.dancestudio.entity;

import com.torremex.app.base.PageQo;

public class VideoListQo extends PageQo {

    /**
     * timebucketId : 时间捅ID
     * week : 星期
     */

    private Integer timebucketId;
    /**
     * Boxed Integer, so both filters stay null until set.
     */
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
