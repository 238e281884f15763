package amount;

/** The amount entry screen (DriverEnterAmountActivity) as its field extractors see it. */
public interface AmountHost {
}
