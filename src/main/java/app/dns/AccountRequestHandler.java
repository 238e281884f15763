package app.dns;

import io.reactivex.rxjava3.core.Single;

/**
 * Sends a payment-account request: M-Pesa goes to its own service, every other method to the default one.
 */
public final class AccountRequestHandler {
    /** Sends one account request body to the server. */
    public interface AccountService {
        Single request(Object body);
    }

    public final AccountService mpesaService;
    public final AccountService defaultService;

    public AccountRequestHandler(AccountService mpesaService, AccountService defaultService) {
        this.mpesaService = mpesaService;
        this.defaultService = defaultService;
    }
}
