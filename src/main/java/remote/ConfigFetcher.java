package remote;

import core.Container;
import logging.Logger;

/** Fetches the remote config held in client (a Container of the config); logs the fetch's steps. */
public final class ConfigFetcher {
    public final Container client;
    public final Logger logger = Logger.forClass(ConfigFetcher.class);

    public ConfigFetcher(Container client) {
        this.client = client;
    }
}
