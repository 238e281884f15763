package app.core.util;

import dns.DnsComponent;

/** Wraps a single DnsComponent for the service graph to hand out. */
public final class ComponentWrapper {
    public final DnsComponent component;

    public ComponentWrapper(DnsComponent component) {
        this.component = component;
    }
}
