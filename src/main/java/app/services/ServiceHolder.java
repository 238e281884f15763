package app.services;

/**
 * Wraps a service (or another holder) with the kind it was made for; callers unwrap target.
 * Presenters nest two holders (kinds 20 then 28), so the service is target.target.
 */
public final class ServiceHolder {
    public final Object target;
    public final int kind;
    /** The live object a holder keeps for its user (a map layer's tile overlay), cleared when released. */
    public Object client;

    public ServiceHolder(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }
}
