/*
 * Stand-in for com.tencent.cos.xml.model.CosXmlResult of Tencent's COS XML SDK (not served here): the answer to an
 * upload, with the address the stored object is read back from.
 */
package com.tencent.cos.xml.model;

public class CosXmlResult {
    public int httpCode;
    public String httpMessage;
    public String accessUrl;

    public CosXmlResult(int httpCode, String httpMessage, String accessUrl) {
        this.httpCode = httpCode;
        this.httpMessage = httpMessage;
        this.accessUrl = accessUrl;
    }
}
