package app.services;

/**
 * Wraps a service (or another holder) with the kind it was made for; callers unwrap target.
 * Trap: presenters nest two holders (kinds 20 then 28), so the service is target.target.
 * DriverMainPresenter's source, states(), changes() and events() are left out: no caller shows them.
 */
public final class ServiceHolder {
    public final Object target;
    public final int kind;

    public ServiceHolder(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }
}
