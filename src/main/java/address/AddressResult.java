package address;

import model.ResolveState;

/**
 * A place's address as the screens show it: how it was resolved, title and subtitle (joined by
 * separator), the location's accuracy, the full text, and resolved once it is done.
 */
public final class AddressResult {
    public ResolveState state;
    public String title;
    public String subtitle;
    public Float accuracy;
    public boolean resolved;
    public String fullText;
    public String separator;
}
