package dns.client;

import app.account.AccountProvider;
import app.init.AnalyticsLogger;
import app.session.SessionStore;
import dagger.Lazy;
import io.reactivex.rxjava3.subjects.PublishSubject;
import network.ApiClient;

/**
 * Publishes changes to the account's payment methods: methodUpdates carries each added or changed
 * card method, identifierUpdates the id of each removed one. Built (ServiceFactory kind 0) over the
 * account API client, the lazy context, the session store and the analytics tracker.
 */
public final class AccountManager implements AccountProvider {
    public final PublishSubject methodUpdates = PublishSubject.create();
    public final PublishSubject identifierUpdates = PublishSubject.create();
    public final ApiClient apiClient;
    public final Lazy context;
    public final SessionStore sessionStore;
    public final AnalyticsLogger tracker;

    public AccountManager(ApiClient apiClient, Lazy context, SessionStore sessionStore, AnalyticsLogger tracker) {
        this.apiClient = apiClient;
        this.context = context;
        this.sessionStore = sessionStore;
        this.tracker = tracker;
    }
}
