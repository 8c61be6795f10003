/*
 * Resolves host names through the system resolver and reorders the result so that every IPv4
 * address comes before the others, each group keeping the system's order.
 */
package app.ui;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Dns;

/** The API client's resolver: the system's addresses, IPv4 ones first. */
public final class DnsResolver implements Dns {
    @Override
    public List<InetAddress> lookup(String hostname) throws UnknownHostException {
        // An UnknownHostException from the system lookup passes straight to the caller.
        List<InetAddress> addresses = new ArrayList<>(Dns.SYSTEM.lookup(hostname));
        List<InetAddress> ordered = new ArrayList<>();
        for (InetAddress address : addresses) {
            if (address instanceof Inet4Address) {
                ordered.add(address);
            }
        }
        // Example: [v6a, v4a, v6b, v4b] becomes [v4a, v4b, v6a, v6b].
        for (InetAddress address : addresses) {
            if (!(address instanceof Inet4Address)) {
                ordered.add(address);
            }
        }
        return ordered;
    }
}
