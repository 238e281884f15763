package payloads;

/** Carries one value (a screen's payload) through a stream that takes only wrappers. */
public final class PayloadWrapper {
    public final Object payload;

    public PayloadWrapper(Object payload) {
        this.payload = payload;
    }
}
