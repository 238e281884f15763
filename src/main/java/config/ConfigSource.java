package config;

import android.content.Context;

/**
 * Gives a module's version: resolve asks the remote side (forceRefresh skips any cache),
 * fallback gives the local one.
 */
public interface ConfigSource {
    int resolve(Context context, String resourceName, boolean forceRefresh);

    int fallback(Context context, String resourceName);
}
