/* NanoHTTPD's Response.Status under the short name the code imports: the statuses the code answers with (HttpServer looks them up by code). */
package httpd;

public enum ResponseStatus {
    OK(200, "OK"), NOT_FOUND(404, "Not Found"), INTERNAL_ERROR(500, "Internal Server Error");

    public final int code;
    public final String description;

    ResponseStatus(int code, String description) {
        this.code = code;
        this.description = description;
    }
}
