/*
 * Mutable state for one channel: an enabled flag, a level that starts at 1, and a settings store
 * fixed at construction.
 */
package app.bubble;

import app.logging.SafeAttributeStore;

public final class ChannelState {
    public boolean enabled;
    public int level = 1;
    public final SafeAttributeStore settings;

    public ChannelState(SafeAttributeStore safeAttributeStore) {
        this.settings = safeAttributeStore;
    }
}
