package model;

/** Result of the driver's credit check before going online. */
public enum CreditResult {
    NOT_ENOUGH_CREDIT
}
