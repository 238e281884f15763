package app.fetch;

import app.core.util.TaggedHolder;
import app.dns.PaymentGateFlags;
import logging.Logger;
import security.RsaKeyEncrypter;

/**
 * The state shared by one payment account flow: the method service, the stale-key retry policy,
 * the holders of the account client and the card store, and the payment gate flags that
 * CardInfoHandler stores once the gates are loaded (null until then).
 * Fields are encrypted with the account's public key (encryptField); a null field stays null.
 */
public final class PaymentState {
    public final Object service;
    public final RetryPolicy tripManager;
    public final TaggedHolder clientHolder;
    public final Object config;
    public final Logger logger = Logger.forClass(PaymentState.class);
    public final RsaKeyEncrypter encrypter = new RsaKeyEncrypter();
    public TaggedHolder cardStoreHolder;
    public PaymentGateFlags gateFlags;
    /**
     * The public key (Base64) that a value is encrypted with for this flow (DispatchingCallback
     * kind 11 encrypts its key text with it). Trap: nothing sets it yet, so it stays null.
     */
    public String payload;

    public PaymentState(Object service, RetryPolicy tripManager, TaggedHolder clientHolder, Object config) {
        this.service = service;
        this.tripManager = tripManager;
        this.clientHolder = clientHolder;
        this.config = config;
    }

    public String encryptField(String value, String publicKey) {
        return value == null ? null : encrypter.encrypt(value, publicKey);
    }
}
