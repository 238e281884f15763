package remoteconfig;

/** What is known about the remote config's last fetch: when it happened, in epoch milliseconds. */
public interface ConfigInfo {
    long getFetchTimeMillis();
}
