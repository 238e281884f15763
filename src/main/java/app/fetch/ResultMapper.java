/*
 * One int-switched class serving as RxJava Function, Predicate and Consumer for many small stream
 * steps. Most apply kinds unwrap one field, often wrapping a possibly-null value in Optional. Kind
 * 4 builds a whole pipeline over an Observable of TopUpData, and kind 29 delegates to a parser
 * held in a field. test checks the AddCardInfo processor for kind 0 and reads a Boolean for every
 * other kind, while accept only casts its input. Kinds without a case in apply, such as 0, 12, 13,
 * 20 and 25, fall to the default and read a TitlePresenter's title.
 */
package app.fetch;

import app.bubble.BubbleTag;

import app.driver.TitlePresenter;

import app.messages.AddCardInfo;
import app.messages.CardProcessor;
import app.messages.ListMessage;
import app.messages.StatusMessage;
import app.messages.ValueMessage;

import accounts.AccountState;

import app.activity.RxResultProcessingActivity;

import collectors.PairCollector;

import entries.OptionEntry;

import events.EventData;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Predicate;
import io.reactivex.rxjava3.functions.Function;

import app.util.HttpHeader;

import app.list.ItemListHolder;

import items.OptionItem;

import app.pix.keyregistration.KeyRegistrationViewModel;

import models.OptionModel;

import paymentoptions.OptionDetails;
import paymentoptions.PaymentOption;

import app.signin.SignInBasePresenter;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

import records.OptionRecord;

import selection.SelectionViewModel;

import states.OptionState;

import app.pricing.PriceSelector;

import app.ui.overlay.SwitchFunction;

import topup.TopUpData;

import app.support.TopUpMethodsPresenter;

import app.trips.ActiveTrip;

import app.init.AppCallback;

import app.model3.ModelWrapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Optional;

public final class ResultMapper implements Predicate, Function, Consumer {
    /**
     * Fixed per instance; the BubbleTag constructor sets it to 22 and the parser constructor sets
     * it to 29.
     */
    public final int kind;

    public ResultMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Object obj) {
        // The cast is the only effect: anything other than EventData throws ClassCastException,
        // and otherwise the item is consumed without action.
        EventData eventData = (EventData) obj;
    }

    @Override
    public Object apply(Object obj) {
        switch (this.kind) {
            case 1:
                return Optional.ofNullable(((OptionDetails) ((ItemListHolder) obj).value).secondary);
            case 2:
                return ((TopUpData) obj).primary;
            case 3:
                return (List) ((HttpHeader) obj).second;
            case 4: {
                Observable source = (Observable) obj;
                // Kind 2 of this class unwraps TopUpData to its primary part for the concat map.
                ResultMapper unwrap = new ResultMapper(2);
                // concatMap keeps the TopUpData order and subscribes to one inner source at a
                // time, with the default buffer size as prefetch; primary must therefore be an
                // ObservableSource.
                Observable flattened = source.concatMap(unwrap, Flowable.bufferSize());
                SwitchFunction switchFunction = new SwitchFunction(3);
                Observable mapped = flattened.flatMapSingle(switchFunction);
                ValueExtractor firstOf = new ValueExtractor(3);
                ResultMapper secondOf = new ResultMapper(3);
                // The collector is given ResultMapper 3, which reads an HttpHeader's second part
                // as a List, and ValueExtractor 3, which reads its first part as a Currency;
                // collect emits only after the whole flattened stream completes.
                PairCollector collector = new PairCollector(5, secondOf, firstOf);
                Single collected = mapped.collect(collector);
                // RideEventHandler also receives the original source Observable, not just the
                // collected result.
                RideEventHandler handler = new RideEventHandler(source, 0);
                return collected.map(handler);
            }
            case 5:
                return ((OptionDetails) ((PaymentOption) obj).details).type;
            case 6:
                return Optional.ofNullable(((OptionDetails) ((OptionRecord) obj).details).primary);
            case 7:
                return Optional.ofNullable(((OptionDetails) ((OptionEntry) obj).details).secondary);
            case 8:
                return Optional.ofNullable(((OptionDetails) ((OptionState) obj).details).primary);
            case 9:
                return Optional.ofNullable(((OptionDetails) ((OptionModel) obj).details).secondary);
            case 10:
                return Optional.ofNullable(((OptionDetails) ((AccountState) obj).details).primary);
            case 11:
                return Optional.ofNullable(((OptionDetails) ((OptionItem) obj).details).primary);
            case 14:
                return Optional.ofNullable(((OptionDetails) ((ModelWrapper) obj).details).secondary);
            case 15:
                return Optional.ofNullable(((ActiveTrip) obj).details());
            case 16:
                // True for a non-empty collection: [a] gives true and [] gives false.
                return Boolean.valueOf(!((Collection) obj).isEmpty());
            case 17: {
                PriceSelector holder = (PriceSelector) obj;
                AppCallback uploader = new AppCallback(holder, 21);
                return holder.stream.map(uploader);
            }
            case 18:
                return ((StatusMessage) obj).status;
            case 19: {
                ArrayList entries = ((ListMessage) obj).entries;
                // A null entries list becomes an empty Observable instead of failing inside
                // fromIterable.
                return entries != null ? Observable.fromIterable(entries) : Observable.empty();
            }
            case 21:
                // Keeps the incoming Throwable as the cause, so the Maybe fails with the geocoding
                // message and still carries the original error.
                return Maybe.error(new Exception("Error on geocoding on android platform.", (Throwable) obj));
            case 22:
                return (String) obj;
            case 23:
                // Optional.get throws NoSuchElementException when the Optional is empty;
                // ValueExtractor's default test accepts exactly the Optionals this cast and get
                // can handle.
                return (RxResultProcessingActivity) ((Optional) obj).get();
            case 24:
                return ((ValueMessage) obj).value;
            case 26:
                return Optional.ofNullable(((SelectionViewModel) obj).current);
            case 27:
                // The value must be a TopUpMethodsPresenter even though it is first cast to
                // SignInBasePresenter; a null selectedMethod gives an empty Optional.
                return Optional.ofNullable(((TopUpMethodsPresenter) ((SignInBasePresenter) obj)).selectedMethod);
            case 28:
                return Optional.ofNullable(((KeyRegistrationViewModel) obj).current);
            case 29:
                // A response read with the parser the mapper was made with (ResolveMapper's JSON DNS answer);
                // made with only its kind (the payment screen's cash confirmation), the answer passes on
                // as it is (ResultConverter 22 then reads it).
                return parser != null ? ((app.bubble.SwitchFunction) parser).apply(obj) : obj;
            default:
                return Maybe.just(((TitlePresenter) obj).titleText);
        }
    }

    /** Kind 29's parser (see apply). */
    public Object parser;

    /** Kind 29: maps each response with parser (SwitchFunction kind 21 reads a JSON DNS answer). */
    public ResultMapper(app.bubble.SwitchFunction parser) {
        // Fixing the kind at 29 routes apply through parser.
        this.kind = 29;
        this.parser = parser;
    }

    public ResultMapper(BubbleTag bubbleTag) {
        // The BubbleTag is not stored; the mapper just behaves as kind 22, passing a String
        // through.
        this.kind = 22;
    }

    @Override
    public boolean test(Object obj) {
        switch (this.kind) {
            case 0:
                // Keeps only infos from the PAY_GATE processor, the opposite of the case
                // CardInfoHandler logs.
                return ((AddCardInfo) obj).processor == CardProcessor.PAY_GATE;
            case 12:
                return ((Boolean) obj).booleanValue();
            default:
                // Every kind besides 0 unboxes a Boolean, so a null element throws
                // NullPointerException.
                return ((Boolean) obj).booleanValue();
        }
    }
}
