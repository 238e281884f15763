package app.phone;

/** A phone number the provider could make sense of; payment.Option is the class that carries one. */
public interface PhoneResult {
}
