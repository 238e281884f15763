package app.fetch;

import logging.Logger;

/**
 * The payment method service and the ride-detail helpers that share its name. Its graph sets
 * tag, task (the client task) and config; the ride detail screen sets labels, currency and
 * placeResolver; format is the JSON codec of the decoding callers. Each caller casts the field
 * it reads, so a field filled by another caller fails with ClassCastException.
 */
public final class PaymentMethodService {
    public final Logger logger = Logger.forClass(PaymentMethodService.class);
    public Object tag;
    public Object task;
    public Object config;
    public Object labels;
    public Object currency;
    public Object placeResolver;
    public Object format;
}
