package app.snapshot;

import java.util.Map;

/** Loaded entries by their Identifier; an id that was not loaded has no entry. */
public final class FlagSnapshot {
    public final Map flags;

    public FlagSnapshot(Map flags) {
        this.flags = flags;
    }
}
