package network;

/** The network traces' settings that the performance services read: whether network requests are traced. */
public class NetworkMonitor {
    public volatile boolean enabled = true;
}
