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
     * kind 11 encrypts its key text with it). Nothing sets it yet, so it stays null.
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

    /**
     * The methods of the given ids as the method service (service) has them: a single of their
     * FlagSnapshot (see PaymentMethodService.loadByIds).
     */
    public io.reactivex.rxjava3.core.Single load(java.util.List ids) {
        return ((PaymentMethodService) service).loadByIds(ids).asSingle();
    }

    /**
     * One step of a payment method's flow (its id and payload): kept in the method service under
     * the id, so a later load of that id finds it, and given back as the step message. The caller's
     * context has no member to report to yet (PaymentContext is empty).
     */
    public io.reactivex.rxjava3.core.Single handleStep(app.api.Identifier id, byte[] payload, app.core.util.PaymentContext context) {
        app.messages.StepMessage step = new app.messages.StepMessage();
        step.id = id;
        step.payload = payload;
        if (id != null) {
            ((PaymentMethodService) service).loaded.put(id, step);
        }
        return io.reactivex.rxjava3.core.Single.just(step);
    }
}
