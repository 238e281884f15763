package app.messages;

/** The server's reason for refusing a profile or vehicle save. */
public enum ErrorReason {
    INVALID_CAR_MODEL
}
