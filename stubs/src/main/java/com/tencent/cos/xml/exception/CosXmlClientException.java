/*
 * Stand-in for com.tencent.cos.xml.exception.CosXmlClientException of Tencent's COS XML SDK (not served here): an
 * upload that failed on this side (no store configured, no file, no connection).
 */
package com.tencent.cos.xml.exception;

public class CosXmlClientException extends Exception {
    public CosXmlClientException(String message) {
        super(message);
    }

    public CosXmlClientException(String message, Throwable cause) {
        super(message, cause);
    }
}
