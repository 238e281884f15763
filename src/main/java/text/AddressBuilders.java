package text;

/** The builders the address formatter writes into: the full text, its primary and secondary parts. */
public final class AddressBuilders {
    public final StringBuilder full = new StringBuilder();
    public final StringBuilder primary = new StringBuilder();
    public final StringBuilder secondary = new StringBuilder();
}
