package app.chat;

import java.util.HashMap;

/** Map of chat item holders by id with no logic of its own; callers own its contents. */
public final class HolderCache {
    public final HashMap entries = new HashMap();
}
