package messages;

/** Document flags of the registration flow: skipOptional lets a driver pass optional documents. */
public final class DocumentFlags {
    public final boolean skipOptional;

    public DocumentFlags(boolean skipOptional) {
        this.skipOptional = skipOptional;
    }
}
