package paydetails;

/** One row of the payment details list: a label and its value ("Amount", "12.50"); ROWS binds it to its row. */
public final class PaymentDetailItem {
    /** Shows a detail in its list row (a ViewSlot.TextRow): the label, then the value. */
    public static final app.model2.Callback ROWS = (item, row) ->
            ((app.driver.ViewSlot.TextRow) row).show(((PaymentDetailItem) item).label, ((PaymentDetailItem) item).value);

    public final String label;
    public final String value;

    public PaymentDetailItem(String label, String value) {
        this.label = label;
        this.value = value;
    }

    @Override
    public String toString() {
        return label + ": " + value;
    }
}
