package app.encoding;

import logging.Logger;

/**
 * Asks the backend for the Stripe Connect onboarding url; its logger records a failed request
 * (CctUploader kind 9).
 */
public final class StripeConnectHandler {
    public final Object logger = Logger.forClass(StripeConnectHandler.class);
}
