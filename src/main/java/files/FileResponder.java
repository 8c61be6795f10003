/*
 * Serves files from the app's files directory over HTTP, treating the request URI as a path.
 * Canonicalizing first resolves ".." and symlinks before the prefix check; anything outside that
 * directory, missing or not a regular file gets 404. .m3u8 and .ts files get streaming MIME types,
 * others octet-stream.
 */
package files;

import com.appx.core.Appx;

import server.HttpRequest;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import httpd.HttpResponse;
import httpd.HttpServer;
import httpd.ResponseHeaders;
import httpd.ResponseStatus;

public final class FileResponder extends HttpServer {
    @Override
    public final HttpResponse serve(HttpRequest httpRequest) {
        File file = new File(httpRequest.uri);
        try {
            file = file.getCanonicalFile();
            // The trailing separator stops a sibling directory whose name merely begins with the
            // files directory's name from passing.
            if (!file.getPath().startsWith(Appx.context.getFilesDir().getCanonicalPath() + File.separator) || !file.exists() || !file.isFile()) {
                return HttpServer.textResponse(ResponseStatus.NOT_FOUND, "File not found");
            }
            FileInputStream fileInputStream2 = new FileInputStream(file);
            String name = file.getName();
            String mimeType = name.endsWith(".m3u8") ? "application/vnd.apple.mpegurl" : name.endsWith(".ts") ? "video/MP2T" : "application/octet-stream";
            HttpResponse response = new HttpResponse(ResponseStatus.OK, mimeType, fileInputStream2, file.length());
            ResponseHeaders headers = response.headers;
            headers.put("Content-Type", mimeType);
            headers.put("Access-Control-Allow-Origin", "*");
            headers.put("Cache-Control", "no-cache");
            return response;
        } catch (IOException e) {
            e.printStackTrace();
            return HttpServer.textResponse(ResponseStatus.INTERNAL_ERROR, "Internal Server Error");
        }
    }
}
