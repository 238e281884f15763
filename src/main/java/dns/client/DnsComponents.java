package dns.client;

import components.Component;

import app.core.EventRelay;

/**
 * Holds the message client together with ten component slots that are set after construction.
 */
public final class DnsComponents {

    public final EventRelay source;

    public Component component2;
    public Component component3;
    public Component component4;
    public Component component5;
    public Component component6;
    public Component component7;
    public Component component8;
    public Component component9;
    public Component component10;
    public Component component11;

    public DnsComponents(EventRelay messageClient) {
        this.source = messageClient;
    }
}
