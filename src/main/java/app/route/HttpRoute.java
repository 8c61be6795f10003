/*
 * Fixed description of how a connection reaches its target. proxyChain lists the proxies in travel
 * order, and the target host is always the final hop, so hop indexes run from 0 to
 * proxyChain.size().
 */
package app.route;

import org.apache.http.HttpHost;

import java.net.InetAddress;
import java.util.List;

/** An established connection route: target, optional local address, proxy chain, and whether it is tunnelled/layered/secure. */
public final class HttpRoute implements RouteInfo {
    public final HttpHost targetHost;
    public final InetAddress localAddress;
    public final List<HttpHost> proxyChain;
    public final boolean tunnelled;
    public final boolean layered;
    public final boolean secure;

    public HttpRoute(HttpHost targetHost, InetAddress localAddress, List<HttpHost> proxyChain, boolean tunnelled, boolean layered, boolean secure) {
        this.targetHost = targetHost;
        this.localAddress = localAddress;
        this.proxyChain = proxyChain;
        this.tunnelled = tunnelled;
        this.layered = layered;
        this.secure = secure;
    }

    @Override
    public InetAddress getLocalAddress() {
        return localAddress;
    }

    @Override
    public HttpHost getProxyHost() {
        // The first proxy is the one the client connects to directly; null means the route has no
        // proxy.
        return proxyChain.isEmpty() ? null : proxyChain.get(0);
    }

    @Override
    public int getHopCount() {
        // Each proxy counts as one hop, plus one for the target, so two proxies give 3 hops.
        return proxyChain.size() + 1;
    }

    @Override
    public HttpHost getTargetHost() {
        return targetHost;
    }

    @Override
    public HttpHost getHopTarget(int hop) {
        // With two proxies, hops 0 and 1 return proxies, and hop 2 or any higher index returns the
        // target.
        return hop < proxyChain.size() ? proxyChain.get(hop) : targetHost;
    }

    @Override
    public boolean isTunnelled() {
        return tunnelled;
    }

    @Override
    public boolean isLayered() {
        return layered;
    }

    @Override
    public boolean isSecure() {
        return secure;
    }
}
