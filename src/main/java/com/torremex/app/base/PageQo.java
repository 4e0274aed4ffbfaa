package com.torremex.app.base;

import java.io.Serializable;

/**
 * The page a list request asks for: pageNo, or page on the /v1 calls. An unset one stays null and
 * is not sent, so the server starts at page 1.
 */
public class PageQo implements Serializable {
    private Integer pageNo;
    private Integer page;

    public void setPageNo(Integer pageNo) {
        this.pageNo = pageNo;
    }

    public void setPage(Integer page) {
        this.page = page;
    }
}
