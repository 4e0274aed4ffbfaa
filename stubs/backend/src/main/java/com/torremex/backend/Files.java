/*
 * Part of the backend replacement (see BackendServer): the object store that the COS stand-in uploads to.
 * PUT or POST /cos/<key> keeps the bytes; GET /files/<key> serves them back (seed media come from
 * backend/files/ on the class path).
 */
package com.torremex.backend;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

class Files {
    /** Serves /cos/ and /files/ requests; false for any other path. */
    static boolean serve(BackendServer server, HttpExchange exchange, String path) throws IOException {
        if (path.startsWith("/cos/")) {
            byte[] bytes = BackendServer.readAll(exchange.getRequestBody());
            synchronized (server.files) {
                server.files.put(path.substring("/cos".length()), bytes);
            }
            BackendServer.send(exchange, 200, BackendServer.envelope(0, ""));
            return true;
        }
        if (!path.startsWith("/files/")) {
            return false;
        }
        String key = path.substring("/files".length());
        byte[] bytes;
        synchronized (server.files) {
            bytes = server.files.get(key);
        }
        if (bytes == null) {
            try (InputStream in = Files.class.getResourceAsStream("/backend/files" + key)) {
                bytes = in == null ? null : BackendServer.readAll(in);
            }
        }
        if (bytes == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return true;
        }
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
        return true;
    }
}
