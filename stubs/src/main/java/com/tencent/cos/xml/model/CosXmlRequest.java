/*
 * Stand-in for com.tencent.cos.xml.model.CosXmlRequest of Tencent's COS XML SDK (not served here; the cloud storage is
 * replaced by the backend replacement's object store): the request an upload callback refers to; the app only
 * passes it on.
 */
package com.tencent.cos.xml.model;

public class CosXmlRequest {
}
