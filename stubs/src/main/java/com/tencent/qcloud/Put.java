/*
 * Stand-in for com.tencent.qcloud.Put of Tencent's COS sample code (the cloud storage can't be reached from here): the
 * upload really sends the local file by HTTP PUT to the object store of the backend replacement, at <root>/cos/<key>,
 * where <root> is the scheme, host and port of the Java system property torremex.baseUrl (the app's base URL, e.g.
 * http://127.0.0.1:8080/SY/ gives http://127.0.0.1:8080/). Without that property the upload fails. The store serves
 * the object back at <root>/files/<key>.
 */
package com.tencent.qcloud;

import android.os.Handler;
import android.os.Looper;

import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class Put {

    public interface AsyncCallBack {
        void onSuccessCall(CosXmlRequest request, CosXmlResult result);

        void onFail(CosXmlRequest request, CosXmlClientException clientException, CosXmlServiceException serviceException);
    }

    public interface AsyncCallBackCosXmlProgressListener {
        void onProgress(long progress, long max);
    }

    private final QServiceCfg cfg;
    private final Handler main = new Handler(Looper.getMainLooper());

    public Put(QServiceCfg cfg) {
        this.cfg = cfg;
    }

    /** Uploads on the calling thread. Answers the object key (the cos path) once stored, null if the upload failed. */
    public String start() {
        try {
            upload(null);
            return cfg.cosPath;
        } catch (CosXmlClientException | CosXmlServiceException e) {
            return null;
        }
    }

    /** Uploads on a thread of its own; progress, then success or failure, are told on the main thread. */
    public void startAsync(final AsyncCallBack callBack, final AsyncCallBackCosXmlProgressListener progressListener) {
        final CosXmlRequest request = new CosXmlRequest();
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    final CosXmlResult result = upload(progressListener);
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            callBack.onSuccessCall(request, result);
                        }
                    });
                } catch (final CosXmlClientException e) {
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            callBack.onFail(request, e, null);
                        }
                    });
                } catch (final CosXmlServiceException e) {
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            callBack.onFail(request, null, e);
                        }
                    });
                }
            }
        }, "cos-put").start();
    }

    private CosXmlResult upload(final AsyncCallBackCosXmlProgressListener progressListener)
            throws CosXmlClientException, CosXmlServiceException {
        String base = System.getProperty("torremex.baseUrl");
        if (base == null || base.isEmpty()) {
            throw new CosXmlClientException("torremex.baseUrl is not set: there is no object store to upload to");
        }
        File file = cfg.localPath == null ? null : new File(cfg.localPath);
        if (file == null || !file.isFile()) {
            throw new CosXmlClientException("no file to upload: " + cfg.localPath);
        }
        String key = cfg.cosPath.startsWith("/") ? cfg.cosPath.substring(1) : cfg.cosPath;
        try {
            URL baseUrl = new URL(base);
            String root = baseUrl.getProtocol() + "://" + baseUrl.getAuthority() + "/";
            HttpURLConnection connection = (HttpURLConnection) new URL(root + "cos/" + key).openConnection();
            connection.setRequestMethod("PUT");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/octet-stream");
            final long max = file.length();
            connection.setFixedLengthStreamingMode(max);
            long sent = 0;
            try (InputStream in = new FileInputStream(file); OutputStream out = connection.getOutputStream()) {
                byte[] buffer = new byte[64 * 1024];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    sent += read;
                    if (progressListener != null) {
                        final long progress = sent;
                        main.post(new Runnable() {
                            @Override
                            public void run() {
                                progressListener.onProgress(progress, max);
                            }
                        });
                    }
                }
            }
            int code = connection.getResponseCode();
            String message = connection.getResponseMessage();
            connection.disconnect();
            if (code / 100 != 2) {
                throw new CosXmlServiceException("upload of " + key + " refused: HTTP " + code + " " + message);
            }
            return new CosXmlResult(code, message, root + "files/" + key);
        } catch (IOException e) {
            throw new CosXmlClientException("upload of " + key + " failed: " + e.getMessage(), e);
        }
    }
}
