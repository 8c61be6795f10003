/*
 * Read-only view of a route: local address, proxy and target hosts, hop count, hop targets by
 * index, and tunnelled, layered and secure flags.
 */
package app.route;

import org.apache.http.HttpHost;

import java.net.InetAddress;

public interface RouteInfo {
    InetAddress getLocalAddress();

    HttpHost getProxyHost();

    int getHopCount();

    HttpHost getTargetHost();

    HttpHost getHopTarget(int hopnum);

    boolean isTunnelled();

    boolean isLayered();

    boolean isSecure();
}
