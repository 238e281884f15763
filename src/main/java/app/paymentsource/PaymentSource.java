package app.paymentsource;

import io.reactivex.rxjava3.core.Scheduler;

/**
 * The session endpoint that connection actions run on, with its scheduler (MappingFunction kind 3
 * runs each action there): app.navigation.BaseNavigator (a session.SessionManager) is one, so the ConnectionManager that
 * ObjectFactory kind 19 hands MappingFunction is.
 */
public class PaymentSource {
    public final Scheduler scheduler;

    public PaymentSource(Scheduler scheduler) {
        this.scheduler = scheduler;
    }
}
