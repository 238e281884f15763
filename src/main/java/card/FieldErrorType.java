package card;

/**
 * The errors of the card form's fields. The form picks its message by ordinal (0 to 4 and
 * 15 an invalid value, 5 to 14 and 16 a missing one), so the order must stay.
 */
public enum FieldErrorType {
    INVALID_CARD_NUMBER,
    INVALID_EXPIRE_DATE,
    INVALID_CVV,
    INVALID_EMAIL,
    INVALID_POSTAL_CODE,
    EMPTY_CARD_NUMBER,
    EMPTY_EXPIRE_DATE,
    EMPTY_CVV,
    EMPTY_POSTAL_CODE,
    EMPTY_NAME,
    EMPTY_EMAIL,
    EMPTY_DNI,
    EMPTY_CITY,
    EMPTY_STREET_ADDRESS,
    EMPTY_PAYER_NAME,
    INVALID_NATIONAL_NUMBER,
    EMPTY_NATIONAL_NUMBER
}
