package app.status;

import app.api.Money;
import app.messages.OrderState;
import java.util.List;

/** What a trip's status text is written from: its legs, payments, state, last adjustment and a note. */
public final class FormatArguments {
    public final int legCount;
    public final List payments;
    public final OrderState state;
    public final Money adjustment;
    public final String note;

    public FormatArguments(int legCount, List payments, OrderState state, Money adjustment, String note) {
        this.legCount = legCount;
        this.payments = payments;
        this.state = state;
        this.adjustment = adjustment;
        this.note = note;
    }
}
