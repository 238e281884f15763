/*
 * An immutable holder for one route row, with four values fixed by the constructor. DetailScreen
 * fills them in order with a point label, a stop description, a marker pair and a resolved
 * address.
 */
package app.ride;

import app.util.HttpHeader;

public final class StopRow {

    public final String heading;
    public final String address;
    public final HttpHeader marker;
    public final String note;

    public StopRow(String heading, String address, HttpHeader marker, String note) {
        this.heading = heading;
        this.address = address;
        this.marker = marker;
        this.note = note;
    }
}
