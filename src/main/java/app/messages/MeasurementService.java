package app.messages;

/**
 * Message 1234 of the registry, built by Account kind 25. No file describes its fields, so it
 * carries none (see OpaqueMessage).
 */
public final class MeasurementService extends OpaqueMessage {
    @Override
    public int getId() {
        return 1234;
    }
}
