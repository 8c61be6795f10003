package http;

import java.net.InetSocketAddress;
import java.net.Proxy;

/** One way to reach a server (OkHttp's Route): the proxy used and the socket address connected to. */
public final class ConnectionRoute {
    public final Proxy proxy;
    public final InetSocketAddress socketAddress;

    public ConnectionRoute(Proxy proxy, InetSocketAddress socketAddress) {
        this.proxy = proxy;
        this.socketAddress = socketAddress;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ConnectionRoute && ((ConnectionRoute) other).proxy.equals(proxy)
                && ((ConnectionRoute) other).socketAddress.equals(socketAddress);
    }

    @Override
    public int hashCode() {
        return 31 * proxy.hashCode() + socketAddress.hashCode();
    }
}
