package app.core2;

/**
 * The impression timer of a shown in-app message: when it runs out, the message counts as seen by
 * the display's callbacks. display holds the message shown (null once dismissed) and the callbacks
 * that hear it (null when none are set).
 */
public final class ImpressionTimer {
    public final Display display;

    public ImpressionTimer(Display display) {
        this.display = display;
    }

    /** What an in-app message display shows now. */
    public static final class Display {
        public Message message;
        public Object callbacks;
    }

    /** A shown in-app message and the campaign it belongs to. */
    public static final class Message {
        public final Metadata metadata;

        public Message(Metadata metadata) {
            this.metadata = metadata;
        }
    }

    /** A campaign's identity. */
    public static final class Metadata {
        public final String campaignId;

        public Metadata(String campaignId) {
            this.campaignId = campaignId;
        }
    }
}
