package app.registry;

import app.storage.Credentials;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Values kept in storage under names with a subject per name that follows them (the balance
 * screen's pending payment id and key): removing a value is telling its subject empty.
 */
public final class SubjectRegistry {
    public final Credentials storage;
    public final ConcurrentHashMap<String, Object> subjects = new ConcurrentHashMap<>();

    public SubjectRegistry(Credentials storage) {
        this.storage = storage;
    }
}
