/*
 * Stand-in for com.tencent.qcloud.ResultHelper of Tencent's COS sample code (never published): the sample's upload
 * result. Put.start() answers with the stored object's key (a String) instead; only an import names this class.
 */
package com.tencent.qcloud;

public class ResultHelper {
}
