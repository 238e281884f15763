package app.phone;

/** A phone number the provider could make sense of; payment.Option is the class that carries one. */
public interface PhoneResult {
    /** The number as the provider formatted it (international, with the country code). */
    String number();
}
