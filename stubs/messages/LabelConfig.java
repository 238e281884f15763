package messages;

/** Stands in for Firebase In-App Messaging's MessagesProto.Action (firebase-inappmessaging is not served): the action URL, "" when unset. */
public final class LabelConfig {
    private final String value;

    public LabelConfig(String value) { this.value = value == null ? "" : value; }

    public String getValue() { return value; }
}
