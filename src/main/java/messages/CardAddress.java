package messages;

/** The billing address of a saved card. */
public final class CardAddress {
    public String line1;
    public String line2;
    public String city;
    public String postalCode;
    public String country;
}
