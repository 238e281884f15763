package app.trips;

import app.api.Identifier;

/**
 * A trip of the trip history as the list keeps it, copied from its server message: id, number,
 * its five texts in the message's order, and flag, which is the message's flag negated.
 */
public final class TripRecord {
    public final Identifier id;
    public final long number;
    public final String firstText;
    public final String secondText;
    public final String thirdText;
    public final String fourthText;
    public final String fifthText;
    public final boolean flag;

    public TripRecord(Identifier id, long number, String firstText, String secondText, String thirdText, String fourthText, String fifthText, boolean flag) {
        this.id = id;
        this.number = number;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.flag = flag;
    }
}
