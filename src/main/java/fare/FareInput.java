package fare;

import app.api.Money;

import money.ChargeRule;
import money.TripState;

import java.util.List;

/**
 * A price on its way through fare adjustments, together with what later steps need: the trip
 * state, a flag, the fees still to apply and the price multiplier. A null money means no price.
 */
public final class FareInput {
    public final Money money;
    public final TripState state;
    public final boolean flag;
    public final List<ChargeRule> fees;
    public final double multiplier;

    public FareInput(Money money, TripState state, boolean flag, List<ChargeRule> fees, double multiplier) {
        this.money = money;
        this.state = state;
        this.flag = flag;
        this.fees = fees;
        this.multiplier = multiplier;
    }
}
