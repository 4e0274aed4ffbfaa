package com.torremex.app.base;

import com.torremex.app.common.Api;

import java.io.Serializable;
import java.util.List;

/**
 * The server's answer for one page of a list: the envelope of ResultData with the rows in list
 * (not in data). pageSize and totalPage both hold the last page number, totalCount the number of
 * rows; extend carries a title some /v1 lists send with page 1.
 */
public class PageData<T> implements Serializable {
    private int errCode;
    private String errMsg;
    private String msg;
    private List<T> list;
    private int page;
    private int pageSize;
    private int totalPage;
    private int totalCount;
    private String extend;

    public boolean isSuccess() {
        return errCode == Api.RequestSuccess;
    }

    public int getErrCode() {
        return errCode;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public List<T> getList() {
        return list;
    }

    public int getPage() {
        return page;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public String getExtend() {
        return extend;
    }
}
