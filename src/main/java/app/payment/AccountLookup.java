package app.payment;

import app.api.Identifier;
import app.core.EventRelay;
import app.fawry.FawryAccountState;
import app.mobilemoney.FlocashAccountState;
import app.payment2.CardFormData;
import app.pix.account.AccountState;
import session.PaymentSession;
import app.rahal.RahalAccountState;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;

/**
 * The loader of an account look-up API (app.tasks2.LookupApi) of one kind: it asks the server for the
 * account of an id (AccountLookupRequest) and reads the answer (AccountLookupResult) as that kind's
 * callers read it: the Pix account (its key the document number, its label the holder's name), the Fawry
 * token, the mobile money account (its label and number; the form names no method), the SmartRahal
 * account key; a Pix, Fawry or mobile money account with the payment session its top-ups are paid
 * through (the answer's account).
 * The other kinds (the balance screen's) hand the answer on as it came.
 */
public final class AccountLookup implements Function<Object, Object> {
    public static final int SESSION = 0;
    public static final int BALANCE = 1;
    public static final int PIX = 2;
    public static final int GATEWAYS = 3;
    public static final int MOBILE_MONEY = 4;
    public static final int OWNER = 5;
    public static final int FAWRY = 6;
    public static final int RAHAL = 7;

    public final EventRelay.Api api;
    public final int kind;

    public AccountLookup(EventRelay.Api api, int kind) {
        this.api = api;
        this.kind = kind;
    }

    @Override
    public Object apply(Object identifier) {
        AccountLookupRequest request = new AccountLookupRequest();
        request.identifier = (Identifier) identifier;
        request.kind = kind;
        return ((Single<Object>) api.send(request)).map(this::read);
    }

    /** The answer as this kind's callers read it. */
    public Object read(Object answer) {
        AccountLookupResult result = (AccountLookupResult) answer;
        switch (kind) {
            case PIX:
                return new AccountState(null, null, result.key, result.label, null, new PaymentSession(result.account));
            case FAWRY: {
                FawryAccountState state = new FawryAccountState(new PaymentSession(result.account));
                state.token = result.key;
                return state;
            }
            case MOBILE_MONEY: {
                FlocashAccountState state = new FlocashAccountState();
                state.form = new CardFormData();
                state.label = result.label;
                state.key = result.key;
                state.session = new PaymentSession(result.account);
                return state;
            }
            case RAHAL: {
                RahalAccountState state = new RahalAccountState();
                state.accountKey = result.key;
                return state;
            }
            default:
                return result;
        }
    }
}
