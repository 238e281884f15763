package app.presentation.events;

/**
 * One payment card row of the card list: its description, status, masked number ("* 1234"),
 * expiry ("MM/YY", null unless both parts are known) and the selection flags the list computed.
 */
public final class ItemSummary {
    public final String description;
    public final Object status;
    public final String maskedNumber;
    public final String expiry;
    public final boolean noMatch;
    public final boolean pending;
    public final boolean noSelection;
    public final boolean expired;
    public final boolean activeMatch;

    public ItemSummary(String description, Object status, String maskedNumber, String expiry, boolean noMatch, boolean pending, boolean noSelection, boolean expired, boolean activeMatch) {
        this.description = description;
        this.status = status;
        this.maskedNumber = maskedNumber;
        this.expiry = expiry;
        this.noMatch = noMatch;
        this.pending = pending;
        this.noSelection = noSelection;
        this.expired = expired;
        this.activeMatch = activeMatch;
    }
}
