package app.phone.model;

/** A phone number with its value in international form (payment.Option is one). */
public interface FormattedPhone {
    String getValue();
}
