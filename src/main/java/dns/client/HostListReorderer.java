/*
 * Moves the server that answered to the front of a shared server list. The host is read from the
 * hosts list at the current index, not from the accepted value. Kind 0 reorders
 * GoogleDnsResolver.fallbackServers and any other kind reorders SecondaryDohResolver.servers.
 */
package dns.client;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import dns.resolve.DnsResolver;

import io.reactivex.rxjava3.functions.Consumer;

public final class HostListReorderer implements Consumer {

    public final int kind;
    public final ArrayList hosts;
    public final AtomicInteger index;

    public HostListReorderer(DnsResolver dnsResolver, ArrayList arrayList, AtomicInteger atomicInteger, int i) {
        this.kind = i;
        this.hosts = arrayList;
        this.index = atomicInteger;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0: {
                // Move the host that answered to the front of the shared list
                String host = (String) this.hosts.get(this.index.get());
                ArrayList servers = GoogleDnsResolver.fallbackServers;
                // Locking the list keeps the remove and the insert from interleaving with other
                // code that locks the same list.
                synchronized (servers) {
                    int index = servers.indexOf(host);
                    // Index 0 means the host is already first and -1 means it is absent, so both
                    // leave the list unchanged. Otherwise [a, b, c] with host c becomes [c, a, b].
                    if (index > 0) {
                        servers.remove(index);
                        servers.add(0, host);
                    }
                }
                return;
            }
            default: {
                String host = (String) this.hosts.get(this.index.get());
                ArrayList servers = SecondaryDohResolver.servers;
                synchronized (servers) {
                    int index = servers.indexOf(host);
                    if (index > 0) {
                        servers.remove(index);
                        servers.add(0, host);
                    }
                }
                return;
            }
        }
    }
}
