package components;

/** One component slot of DnsComponents. */
public interface Component {
    /** The measurement log's channels a component writes to (analytics.LoggingComponent). */
    default analytics.LogChannels log() {
        return analytics.LogChannels.DEFAULT;
    }
}
