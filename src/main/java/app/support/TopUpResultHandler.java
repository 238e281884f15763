/*
 * Gathers many steps of the top-up presenter into one callback class, with the constructor's kind
 * choosing the branch. As a Consumer it loads method options on a Boolean signal, pushes fees,
 * balances and account states to the view as TopUpEvents, stores the maximum amount and balance on
 * the presenter, and picks the card to show. As a Function it turns an identifier into a top-up
 * request, a provider load or a screen flow, and turns an optional Money into a definite one. Each
 * kind expects its own input type, so one instance is meant for only one of the two methods and
 * one pipeline step.
 */
package app.support;

import app.api.Identifier;
import app.api.Money;
import app.cache.CancelableTask;
import app.driver.TopUpPresenter;
import app.factory2.ActivityLauncher;
import app.messaging2.ScreenSupplier;
import app.fawry.FawryAccountState;
import app.messages.ApiMoney;
import app.messages.PaymentMethod;
import app.messaging2.ScreenPresenter;
import app.mobilemoney.FlocashAccountState;
import app.result.ResultUtils;
import app.payment2.CardFormData;
import app.payment2.CardMethod;
import app.pix.account.AccountState;
import app.presentation.events.TargetLabel;
import app.presentation.events.TopUpEvent;
import app.rahal.RahalAccountState;
import app.results.ResultTransformer;
import app.tasks2.ChargeApiProvider;
import app.tasks2.ItemIndex;
import app.tasks2.RefundApiProvider;
import app.tasks2.TokenApiProvider;
import app.tasks2.WalletApiProvider;
import app.topup.TopUpArgs;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Optional;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

public final class TopUpResultHandler implements Consumer, Function {
    public final int kind;
    public final TopUpPresenter presenter;

    public TopUpResultHandler(TopUpPresenter presenter, int n) {
        this.kind = n;
        this.presenter = presenter;
    }

    @Override
    public void accept(Object object) {
        // Each case casts the input to the type its step delivers; every kind not listed here, for
        // example 2 or 27, reaches the default branch and is read as a RahalAccountState.
        switch (this.kind) {
            case 0: {
                Boolean value = (Boolean) object;
                this.presenter.loadRahalOptions();
                return;
            }
            case 1: {
                Boolean value = (Boolean) object;
                this.presenter.loadPixOptions();
                return;
            }
            case 3: {
                Boolean value = (Boolean) object;
                PaymentMethod paymentMethod = PaymentMethod.BY_MTN;
                this.presenter.loadMobileMoneyOptions(paymentMethod);
                return;
            }
            case 5: {
                Boolean value = (Boolean) object;
                PaymentMethod paymentMethod = PaymentMethod.BY_MPESA;
                this.presenter.loadMobileMoneyOptions(paymentMethod);
                return;
            }
            case 6: {
                Optional optional = (Optional) object;
                TopUpPresenter topUpPresenter = this.presenter;
                // An empty Optional still emits SHOW_FEE, with a null payload.
                Object fee = optional.orElse(null);
                topUpPresenter.emitEvent(TopUpEvent.SHOW_FEE, fee);
                return;
            }
            case 9: {
                Money money = (Money) object;
                this.presenter.emitEvent(TopUpEvent.SHOW_BALANCE, money);
                return;
            }
            case 10: {
                Optional optional = (Optional) object;
                TopUpPresenter topUpPresenter = this.presenter;
                // An empty Optional sets maxAmount back to null instead of keeping the previous
                // limit.
                topUpPresenter.maxAmount = (Money) optional.orElse(null);
                return;
            }
            case 11: {
                Collection collection = (Collection) object;
                TopUpPresenter topUpPresenter = this.presenter;
                CancelableTask cancelableTask = topUpPresenter.cardStore;
                TopUpArgs topUpArgs = topUpPresenter.topUpArgs;
                // Candidate card identifiers come from the args' source for the card method and
                // the args' currency; a null list leaves selectedCard null.
                ArrayList identifiers = topUpArgs.source.getIdentifiers(PaymentMethod.BY_CARD, topUpArgs.currency);
                // the first identifier with a stored card wins
                CardMethod selectedCard = null;
                if (identifiers != null) {
                    int size = identifiers.size();
                    for (int i = 0; i < size; i++) {
                        Identifier identifier = (Identifier) identifiers.get(i);
                        // The identifier is looked up in the card store's item map; a missing key
                        // gives null and the loop tries the next one, so for identifiers [A, B]
                        // with only B stored the card of B is chosen.
                        selectedCard = (CardMethod) ((ItemIndex) cancelableTask.index).store.items.get(identifier);
                        if (selectedCard != null) {
                            break;
                        }
                    }
                }
                topUpPresenter.selectedCard = selectedCard;
                // The balance comes from the chosen card's form, so with no card the previous
                // balance is cleared to null.
                topUpPresenter.balance = selectedCard != null
                        ? ResultUtils.unwrap(((CardFormData) selectedCard.form).balanceMoney)
                        : null;
                // Events and follow-up calls run after both fields are set, so SHOW_CARD may carry
                // null and updateContinueButton and observeTopUp see the new card and balance.
                topUpPresenter.emitEvent(TopUpEvent.SHOW_CARD, topUpPresenter.selectedCard);
                topUpPresenter.updateContinueButton();
                topUpPresenter.observeTopUp();
                return;
            }
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            // These kinds all answer with an ApiMoney, and each only replaces the presenter's
            // balance with its unwrapped value.
            case 20:
            case 23:
            case 26: {
                ApiMoney response = (ApiMoney) object;
                TopUpPresenter topUpPresenter = this.presenter;
                topUpPresenter.balance = ResultUtils.unwrap(response);
                return;
            }
            case 17: {
                Boolean withAccountNumber = (Boolean) ((Optional) object).orElse(null);
                // An empty Optional counts like true, so the view is refreshed unless the value is
                // explicitly false.
                if (withAccountNumber == null || withAccountNumber) {
                    this.presenter.refreshView();
                }
                return;
            }
            case 19: {
                AccountState state = (AccountState) object;
                this.presenter.emitEvent(TopUpEvent.SHOW_PIX_ACCOUNT, state.key);
                return;
            }
            case 22: {
                FawryAccountState state = (FawryAccountState) object;
                this.presenter.emitEvent(TopUpEvent.SHOW_FAWRY_ACCOUNT, state.token);
                return;
            }
            case 25: {
                FlocashAccountState state = (FlocashAccountState) object;
                // The look-up's form names no method (AccountLookup): the account is the one of the page's method.
                ((CardFormData) state.form).target = this.presenter.getMethod();
                // The label is built after the target is written, so it carries the presenter's
                // method together with the state's label.
                TargetLabel label = new TargetLabel(((CardFormData) state.form).target, state.label);
                this.presenter.emitEvent(TopUpEvent.SHOW_FLOCASH_ACCOUNT, label);
                return;
            }
            default: {
                RahalAccountState state = (RahalAccountState) object;
                this.presenter.emitEvent(TopUpEvent.SHOW_SMARTRAHAL_ACCOUNT, state.accountKey);
                return;
            }
        }
    }

    @Override
    public Object apply(Object object) {
        switch (this.kind) {
            case 2: {
                Identifier identifier = (Identifier) object;
                TopUpPresenter topUpPresenter = this.presenter;
                return topUpPresenter.topUpRequester.requestTopUp(topUpPresenter, identifier, PaymentMethod.BY_MTN);
            }
            case 4: {
                Identifier identifier = (Identifier) object;
                TopUpPresenter topUpPresenter = this.presenter;
                return topUpPresenter.topUpRequester.requestTopUp(topUpPresenter, identifier, PaymentMethod.BY_MPESA);
            }
            case 7: {
                Identifier identifier = (Identifier) object;
                TopUpPresenter topUpPresenter = this.presenter;
                return topUpPresenter.topUpRequester.requestTopUp(topUpPresenter, identifier, PaymentMethod.BY_ORANGE_MONEY);
            }
            case 8: {
                Optional optional = (Optional) object;
                TopUpPresenter topUpPresenter = this.presenter;
                // Kind 8 turns an empty Optional into zero Money in the args' currency as parsed
                // by ResultUtils, so the step downstream receives a Money either way, for example
                // zero in the args' currency when no amount came back.
                return (Money) optional.orElse(new Money(Long.valueOf(0L), ResultUtils.parseCurrency(topUpPresenter.topUpArgs.currency)));
            }
            case 18: {
                Identifier identifier = (Identifier) object;
                // Kinds 18, 21, 24 and 27 cast the matching handler's primary to its provider type
                // and return that provider's load result for the identifier unchanged.
                return ((ChargeApiProvider) this.presenter.pixHandler.primary).load(identifier);
            }
            case 21: {
                Identifier identifier = (Identifier) object;
                return ((WalletApiProvider) this.presenter.fawryHandler.primary).load(identifier);
            }
            case 24: {
                Identifier identifier = (Identifier) object;
                return ((TokenApiProvider) this.presenter.mobileMoneyHandler.primary).load(identifier);
            }
            case 27: {
                Identifier identifier = (Identifier) object;
                return ((RefundApiProvider) this.presenter.rahalHandler.primary).load(identifier);
            }
            default: {
                Identifier identifier = (Identifier) object;
                TopUpPresenter topUpPresenter = this.presenter;
                ScreenPresenter requester = topUpPresenter.topUpRequester;
                // The default kind runs the same kind of screen flow as TopUpActionHandler, here
                // with supplier code 1, launcher 17 and a ResultTransformer(17).
                ScreenSupplier supplier = new ScreenSupplier(requester, identifier, 1);
                ActivityLauncher launcher = new ActivityLauncher(requester, 17);
                Maybe flow = requester.flows.run(topUpPresenter, supplier, launcher);
                ResultTransformer transformer = new ResultTransformer(17);
                return flow.mapOptional(transformer);
            }
        }
    }
}
