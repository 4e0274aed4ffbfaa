/*
 * Stand-in for com.tencent.qcloud.QServiceCfg of Tencent's COS sample code (never published): what one upload sends
 * (the local file) and where to (the object key, the "cos path").
 */
package com.tencent.qcloud;

import android.content.Context;

public class QServiceCfg {

    final String cosPath;
    final String localPath;

    private QServiceCfg(String cosPath, String localPath) {
        this.cosPath = cosPath;
        this.localPath = localPath;
    }

    public static QServiceCfg instance(Context context, String cosPath, String localPath) {
        return new QServiceCfg(cosPath, localPath);
    }
}
