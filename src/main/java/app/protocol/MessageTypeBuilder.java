package app.protocol;

/** Makes an empty message of one type; TypeRegistry keeps one per wire id. */
public interface MessageTypeBuilder {
    Message build();
}
