package dns.client;

import app.account.AccountProvider;
import io.reactivex.rxjava3.subjects.PublishSubject;

/**
 * Publishes changes to the account's payment methods: methodUpdates carries each added or changed
 * card method, identifierUpdates the id of each removed one.
 */
public final class AccountManager implements AccountProvider {
    public final PublishSubject methodUpdates = PublishSubject.create();
    public final PublishSubject identifierUpdates = PublishSubject.create();
}
