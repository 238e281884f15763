package scheduling;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

/** The scheduling bindings' fixed values: EVENTS is the key of the graph's events binding. */
public final class ScheduleDefaults {
    private ScheduleDefaults() { }

    public static final Provider<String> EVENTS = InstanceFactory.create("events");
}
