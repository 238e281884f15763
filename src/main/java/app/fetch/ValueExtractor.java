/*
 * A kind-switched helper that serves as an RxJava Function and Predicate, and as a Play services
 * OnCanceledListener whose cancel callback does nothing. Most apply kinds pull one field from
 * payment, header or presenter objects, often wrapping it in Optional. Kind 6 folds a list of
 * delete results into one, kind 0 builds the PaymentGateFlags that CardInfoHandler stores, and
 * kind 27 scales a count to milliseconds. test filters payment options, headers and Booleans, and
 * its default matches the Optionals that ResultMapper kind 23 unwraps. Kinds without a case fall
 * to the default branch of each method.
 */
package app.fetch;

import app.bubble.BubbleTag;

import app.driver.CostPresenter;
import app.driver.SummaryPresenter;
import app.driver.TimeInputPresenter;

import app.api.Currency;
import app.messages.DeleteCardResult;
import app.messages.PaymentLink;

import accounts.AccountState;

import app.activity.RxResultProcessingActivity;

import com.google.android.gms.tasks.OnCanceledListener;

import entries.OptionEntry;

import io.reactivex.rxjava3.functions.Predicate;
import io.reactivex.rxjava3.functions.Function;

import app.dns.PaymentGateFlags;

import helpers.HelperFunction;

import app.util.HttpHeader;

import app.list.ItemListHolder;

import items.OptionItem;

import models.OptionModel;

import paymentoptions.OptionDetails;
import paymentoptions.PaymentOption;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

import states.OptionState;

import topup.TopUpData;

import app.trips.ActiveTrip;

import app.model3.ModelWrapper;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;

public final class ValueExtractor implements Function, Predicate, OnCanceledListener {
    public final int kind;

    public ValueExtractor(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                return new PaymentGateFlags((List) obj);
            case 1:
                return Optional.ofNullable(((OptionDetails) ((ItemListHolder) obj).value).primary);
            case 2:
                return (Map) ((HttpHeader) obj).second;
            case 3:
                return (Currency) ((HttpHeader) obj).first;
            case 4:
                return ((TopUpData) obj).secondary;
            case 6:
                // Scans in order and returns at the first decisive result: ordinal 0 gives ERROR,
                // ordinal 2 gives CARD_HAS_ACTIVE_PAYMENTS, ordinal 1 is skipped and any other
                // ordinal throws. For example, ordinals [1, 2, 0] give CARD_HAS_ACTIVE_PAYMENTS,
                // while [1, 1] or an empty list reach OK.
                List<DeleteCardResult> results = (List) obj;
                Iterator<DeleteCardResult> it = results.iterator();
                while (it.hasNext()) {
                    DeleteCardResult next = it.next();
                    int ordinal = next.ordinal();
                    if (ordinal == 0) {
                        return DeleteCardResult.ERROR;
                    }
                    if (ordinal != 1) {
                        if (ordinal == 2) {
                            return DeleteCardResult.CARD_HAS_ACTIVE_PAYMENTS;
                        }
                        throw new IllegalArgumentException("Unknown type of DeleteCardResult");
                    }
                }
                return DeleteCardResult.OK;
            case 7:
                OptionEntry optionEntry = (OptionEntry) obj;
                // The cast only checks the type and the result is TRUE; kinds 8 and 28 work the
                // same way.
                return Boolean.TRUE;
            case 8:
                OptionState optionState = (OptionState) obj;
                return Boolean.TRUE;
            case 9:
                return Optional.ofNullable(((OptionDetails) ((OptionModel) obj).details).primary);
            case 10:
                return Optional.ofNullable(((OptionDetails) ((AccountState) obj).details).secondary);
            case 11:
                return Optional.ofNullable(((OptionDetails) ((OptionItem) obj).details).secondary);
            case 14:
                return Optional.ofNullable(((OptionDetails) ((ModelWrapper) obj).details).primary);
            case 17:
                return Maybe.just(((ActiveTrip) obj).details());
            case 18:
                Optional optional = (Optional) obj;
                // A null Optional fails at once with this message, and an empty one maps to
                // Observable.empty() rather than null.
                Objects.requireNonNull(optional, "optional is null");
                return (Observable) optional.map(new HelperFunction(9)).orElseGet(Observable::empty);
            case 19:
                // Returns an Optional, still empty when the input is empty, without unwrapping it.
                return ((Optional) obj).map(new HelperFunction(3));
            case 20:
                return ((Single) obj).toObservable();
            case 22:
                return (String) obj;
            case 25:
                // True when the link has no target.
                return Boolean.valueOf(((PaymentLink) obj).target == null);
            case 26:
                return ((SummaryPresenter) obj).summary;
            case 27:
                Integer minutes = ((TimeInputPresenter) obj).hours;
                // The multiplication is done in long, so large values do not overflow int: 5 gives
                // 300000L, and a null value gives an empty Optional.
                return Optional.ofNullable(minutes != null ? Long.valueOf(minutes.intValue() * 60000L) : null);
            case 28:
                PaymentOption paymentOption = (PaymentOption) obj;
                return Boolean.TRUE;
            default:
                // Reached by kinds 5, 12, 13, 15, 16, 21, 23, 24 and every other kind without a
                // case, which must then receive a CostPresenter.
                return ((CostPresenter) obj).pendingBalance;
        }
    }

    public ValueExtractor(BubbleTag bubbleTag) {
        // The BubbleTag is not kept; kind 22 just passes a String through.
        this.kind = 22;
    }

    /**
     * Cancellation has no effect here.
     */
    @Override
    public void onCanceled() {
    }

    @Override
    public boolean test(Object obj) {
        switch (this.kind) {
            case 5:
                // Keeps options whose details are not blocked.
                return !((OptionDetails) ((PaymentOption) obj).details).blocked;
            case 12:
                return ((Boolean) obj).booleanValue();
            case 13:
                return ((Boolean) obj).booleanValue();
            case 15:
                HttpHeader httpHeader = (HttpHeader) obj;
                // Passes only headers whose first and second parts are both non-null.
                return (httpHeader.first == null || httpHeader.second == null) ? false : true;
            case 16:
                // Negates the Boolean, the opposite of kinds 12 and 13.
                return !((Boolean) obj).booleanValue();
            default:
                Optional optional = (Optional) obj;
                // Accepts only a present Optional holding an RxResultProcessingActivity; an empty
                // one short-circuits to false before get is called.
                return optional.isPresent() && (optional.get() instanceof RxResultProcessingActivity);
        }
    }
}
