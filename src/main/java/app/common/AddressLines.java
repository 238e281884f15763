package app.common;

/** An address as two lines: the title (street and number) and the subtitle (the rest). */
public final class AddressLines {
    public final String title;
    public final String subtitle;

    public AddressLines(String title, String subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }
}
