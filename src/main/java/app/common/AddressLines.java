package app.common;

/**
 * An address as two lines: the title (street and number) and the subtitle (the rest). RouteResult
 * (a stop's formatted address) is one, so the order details list reads its lines as these.
 */
public class AddressLines {
    public String title;
    public String subtitle;

    public AddressLines() {
    }

    public AddressLines(String title, String subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }
}
