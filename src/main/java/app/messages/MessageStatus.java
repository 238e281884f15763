package app.messages;

/** Status of a document form, shown as the status text and state of its mode row; the order fixes the ordinals the form reads. */
public enum MessageStatus {
    NORMAL,
    WARNING,
    SUCCESS,
    ERROR
}
