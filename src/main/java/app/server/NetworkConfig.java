package app.server;

import app.protocol.FieldDescriptor;
import app.protocol.AppBuild;

import loglevel.LogLevel;

/**
 * Network settings; only serverUrls is mutable and is filled lazily by the registry from
 * ServerUrls.urls.
 */
public final class NetworkConfig extends AppBuild {
    public final static NetworkConfig DEFAULT = new NetworkConfig();
    /** The app's built-in server list; ServerUrls puts its own in on load, SdkInitPlugin restores it when none is set. */
    public static String[] defaultUrls;

    public final long timeoutMillis = 10000;
    public final long maxAgeMillis = Long.MAX_VALUE;

    public final boolean retryEnabled = true;
    public final boolean fallbackEnabled = true;

    /**
     * 256 KiB for the buffer and 512 KiB for the cache.
     */
    public final int maxBufferBytes = 1024 * 256;
    public final int maxCacheBytes = 1024 * 512;

    public final LogLevel logLevel = LogLevel.INFO;

    public String[] serverUrls;

    public NetworkConfig() {
        super(2);
    }
}
