package registry.alpha;

/**
 * A value of this registry's map: the registered record (an app.payment2.BaseRecord; EntryFilter
 * picks registrations by its id).
 */
public final class Registration {
    public Object record;
}
