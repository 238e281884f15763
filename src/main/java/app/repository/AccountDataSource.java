package app.repository;

import app.api.Identifier;
import io.reactivex.rxjava3.core.Maybe;

/**
 * Where the driver's stored payment accounts come from (the Pix key registration screen's
 * source, from the screen component's accountDataSourceProvider): observe gives the account kept
 * for an id (an app.pix.account.AccountState), or completes empty when there is none.
 */
public interface AccountDataSource {
    Maybe<Object> observe(Identifier accountId);
}
