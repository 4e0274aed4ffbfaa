/*
 * Stand-in for com.tencent.cos.xml.exception.CosXmlServiceException of Tencent's COS XML SDK (not served here): an
 * upload the store refused.
 */
package com.tencent.cos.xml.exception;

public class CosXmlServiceException extends Exception {
    public CosXmlServiceException(String message) {
        super(message);
    }
}
