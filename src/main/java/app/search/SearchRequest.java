package app.search;

import app.api.Identifier;

/** One recipient found by a search: the driver, the name, and the matched term (phone or plate number, by search type). */
public final class SearchRequest {
    public final Identifier driverId;
    public final String name;
    public final String term;

    public SearchRequest(Identifier driverId, String name, String term) {
        this.driverId = driverId;
        this.name = name;
        this.term = term;
    }

    /** The recipient as its row shows it: the name, then the term matched. */
    @Override
    public String toString() {
        return name + ", " + term;
    }
}
