package dns.client;

import app.accounts.AddedAccount;
import app.messages.PaymentAccount;

/**
 * Client side of the payment-account calls: maps the server's added-account answer to the app's
 * account, one mapper per mobile-money method (MTN, M-Pesa, Orange Money).
 */
public final class PaymentAccountClient {
    /** Makes the app's account from one provider's PaymentAccount answer. */
    public interface AccountMapper {
        AddedAccount map(PaymentAccount account);
    }

    public final AccountMapper mtnMapper;
    public final AccountMapper mpesaMapper;
    public final AccountMapper orangeMoneyMapper;

    public PaymentAccountClient(AccountMapper mtnMapper, AccountMapper mpesaMapper, AccountMapper orangeMoneyMapper) {
        this.mtnMapper = mtnMapper;
        this.mpesaMapper = mpesaMapper;
        this.orangeMoneyMapper = orangeMoneyMapper;
    }
}
