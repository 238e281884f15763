package details;

/** An address in its shown forms: full, short (the primary parts) and secondary. */
public final class FormattedAddress {
    public String fullText;
    public String shortText;
    public String secondaryText;
}
