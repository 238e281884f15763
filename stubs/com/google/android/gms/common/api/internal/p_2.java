package com.google.android.gms.common.api.internal;

/**
 * Stands in for Play services' listener notifier (an obfuscated interface, not reachable in
 * play-services-base): notifyListener tells the held listener that its event happened.
 */
public interface p_2 {
    void notifyListener();
}
