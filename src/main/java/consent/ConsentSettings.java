package consent;

/** The four remote-config and step-event dependencies that ServiceSupplier hands out by selector. */
public final class ConsentSettings {
    public final Object remoteConfigSource;
    public final Object configSource;
    public final Object stepEventData;
    public final Object otherStepEventData;
    /** The settings' own value, as MappingFunction kind 14 reads it; set by whoever holds the settings (no file sets it). */
    public Object value;

    public ConsentSettings(Object remoteConfigSource, Object configSource, Object stepEventData, Object otherStepEventData) {
        this.remoteConfigSource = remoteConfigSource;
        this.configSource = configSource;
        this.stepEventData = stepEventData;
        this.otherStepEventData = otherStepEventData;
    }
}
