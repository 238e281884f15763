package dns.client;

import app.accounts.AddedAccount;
import app.network.ApiGateway;
import di.AccountDetailsStore;
import di.BankAccountStore;
import app.messages.PaymentAccount;

/**
 * Client side of the payment-account calls: maps the server's added-account answer to the app's
 * account, one mapper per mobile-money method (MTN, M-Pesa, Orange Money); the requests go through
 * gateway, and what they save is kept in the client's stores.
 */
public final class PaymentAccountClient {
    /** Makes the app's account from one provider's PaymentAccount answer. */
    public interface AccountMapper {
        AddedAccount map(PaymentAccount account);
    }

    public final AccountMapper mtnMapper;
    public final AccountMapper mpesaMapper;
    public final AccountMapper orangeMoneyMapper;
    /** The server's request gateway that the account calls go through; set by whoever builds the client. */
    public ApiGateway gateway;
    /** The bank (payout) accounts saved through this client. */
    public final BankAccountStore bankAccountStore = new BankAccountStore();
    /** The payment accounts' details saved through this client. */
    public final AccountDetailsStore detailsStore = new AccountDetailsStore();

    public PaymentAccountClient(AccountMapper mtnMapper, AccountMapper mpesaMapper, AccountMapper orangeMoneyMapper) {
        this.mtnMapper = mtnMapper;
        this.mpesaMapper = mpesaMapper;
        this.orangeMoneyMapper = orangeMoneyMapper;
    }
}
