/*
 * Declares one operation that picks an HttpRoute for a host, request and context, possibly
 * throwing HttpException.
 */
package app.route;

import org.apache.http.HttpHost;
import org.apache.http.HttpRequest;
import org.apache.http.protocol.HttpContext;

import org.apache.http.HttpException;
import org.apache.http.conn.routing.HttpRoute;

public interface HttpRoutePlanner {
    HttpRoute planRoute(HttpHost httphost, HttpRequest httprequest, HttpContext httpcontext) throws HttpException;
}
