package verifiers;

import logging.Logger;

/** The log of the phone verifiers (a way of checking the server offers that this app lacks). */
public final class PhoneVerifiers {
    public static final Logger logger = Logger.forClass(PhoneVerifiers.class);

    private PhoneVerifiers() {
    }
}
