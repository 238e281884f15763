package app.phone.format;

/** A phone number as stored: getNumber gives it in international form (payment.Option is one). */
public interface PhoneNumberData {
    String getNumber();
}
