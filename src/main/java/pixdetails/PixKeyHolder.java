package pixdetails;

/** Holds the Pix key a payment is made to (the field extractors read it). */
public final class PixKeyHolder {
    public final String key;

    public PixKeyHolder(String key) {
        this.key = key;
    }
}
