/*
 * Query object for the home index request. It adds company, office, banner-flag and video-keyword
 * strings to the paging fields it inherits from PageQo. HomePresenter fills it, and
 * HomeModel.getData passes it to HomeService.getIndex.
 */
package com.torremex.app.modules.home.entity.qo;

import com.torremex.app.base.PageQo;

public class HomeQo extends PageQo{
    private String companyId;
    /**
     * HomePresenter sets "1" on a pull-to-refresh and "0" otherwise.
     */
    private String needBanner;
    private String officeId;
    private String videoKeyword;

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getNeedBanner() {
        return needBanner;
    }

    public void setNeedBanner(String needBanner) {
        this.needBanner = needBanner;
    }

    public String getOfficeId() {
        return officeId;
    }

    public void setOfficeId(String officeId) {
        this.officeId = officeId;
    }

    public String getVideoKeyword() {
        return videoKeyword;
    }

    public void setVideoKeyword(String videoKeyword) {
        this.videoKeyword = videoKeyword;
    }
}
