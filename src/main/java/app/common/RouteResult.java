package app.common;

/**
 * A stop's address as the route lists show it: a title and a subtitle (or the whole text with its
 * separator), the resolve state it came from and, for a place read from a location, the
 * location's accuracy in metres (title and subtitle are its AddressLines). Resolved is set
 * once the address was formatted, even when title and subtitle stay null.
 */
public final class RouteResult extends AddressLines {
    public Object state;
    public Float accuracy;
    public boolean resolved;
    public String fullText;
    public String separator;

    /** The address as one line: the title, else the whole text (null when neither is known). */
    public String text() {
        return title != null ? title : fullText;
    }
}
