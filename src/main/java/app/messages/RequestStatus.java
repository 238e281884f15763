package app.messages;

/** Why a profile or vehicle save came back unsaved, as the editing screen shows it. */
public enum RequestStatus {
    REQUEST_FAILED
}
