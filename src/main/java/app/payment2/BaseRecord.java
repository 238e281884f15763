package app.payment2;

import app.api.Identifier;

/**
 * A stored record as registries hold it (EntryFilter matches registrations by its id).
 */
public class BaseRecord {
    public Identifier id;
}
