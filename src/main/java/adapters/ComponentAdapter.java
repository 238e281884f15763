package adapters;

import dns.DnsComponent;

/** Adapts the service graph's DNS component for one consumer, picked by kind (the graph passes 23). */
public final class ComponentAdapter {
    public final DnsComponent component;
    public final int kind;

    public ComponentAdapter(DnsComponent component, int kind) {
        this.component = component;
        this.kind = kind;
    }
}
