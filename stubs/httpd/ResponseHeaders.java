/* NanoHTTPD's response headers under the short name the code imports: header name to value, in order. */
package httpd;

public final class ResponseHeaders extends java.util.LinkedHashMap<String, String> {
}
