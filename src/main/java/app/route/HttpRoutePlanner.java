/*
 * Declares one operation that picks an HttpRoute for a host, request and context, possibly
 * throwing HttpException.
 */
package app.route;

import app.http.HttpHost;
import app.http.HttpRequest;
import app.http.protocol.HttpContext;

import org.apache.http.HttpException;

public interface HttpRoutePlanner {
    HttpRoute planRoute(HttpHost httphost, HttpRequest httprequest, HttpContext httpcontext) throws HttpException;
}
