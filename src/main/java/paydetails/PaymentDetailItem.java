package paydetails;

/** One row of the payment details list: a label and its value ("Amount", "12.50"). */
public final class PaymentDetailItem {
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
