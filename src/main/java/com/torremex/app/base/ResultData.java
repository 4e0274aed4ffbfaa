package com.torremex.app.base;

import com.torremex.app.common.Api;

import java.io.Serializable;

/**
 * The server's answer: errCode (Api.RequestSuccess on success), errMsg and msg (the error text;
 * the /v1 calls fill msg), the payload data, and for a few lists the page and the last page
 * number (pageSize).
 */
public class ResultData<T> implements Serializable {
    private int errCode;
    private String errMsg;
    private String msg;
    private T data;
    private int page;
    private int pageSize;

    public boolean isSuccess() {
        return errCode == Api.RequestSuccess;
    }

    public int getErrCode() {
        return errCode;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public int getPage() {
        return page;
    }

    public int getPageSize() {
        return pageSize;
    }
}
