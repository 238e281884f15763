package app.encoding;

import logging.Logger;

/**
 * Asks the backend for the Stripe Connect onboarding url; its logger records a failed request
 * (CctUploader / AppCallback kind 9). The modal screen's request step (app.usecase.RequestUseCase)
 * is one.
 */
public class StripeConnectHandler {
    public final Object logger = Logger.forClass(StripeConnectHandler.class);
}
