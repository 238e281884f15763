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

import checks.ArgChecks;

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

import plugins.AssemblyHooks;

import presenters.BasePresenter;

import reactive.RxFlowable;
import reactive.RxObservable;
import reactive.RxSingle;
import reactive.TaskFactory;

import records.OptionRecord;

import selection.SelectionViewModel;

import singleops.SingleOperator;

import states.OptionState;

import streamops.CollectingSingle;
import streamops.EmptyStream;
import streamops.FlatMapStream;
import streamops.MappedStream;
import streamops.SourceStream;

import streams.StreamHolder;

import switches.SwitchFunction;

import topup.TopUpData;

import app.support.TopUpMethodsPresenter;

import trips.ActiveTrip;

import app.init.CctUploader;

import app.model3.ModelWrapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Optional;

/**
 * Shared mapper, predicate and consumer chosen by kind; numbers not listed in apply go to the
 * default TitlePresenter branch.
 */
public final class ResultMapper implements Predicate, Function, Consumer {
    public final int kind;

    public ResultMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Object obj) {
        // The event is cast and then discarded, so this consumer only checks the type.
        EventData eventData = (EventData) obj;
    }

    @Override
    public Object apply(Object obj) {
        switch (this.kind) {
            case 1:
                return Optional.ofNullable(((OptionDetails) ((ItemListHolder) obj).details).secondary);
            case 2:
                return ((TopUpData) obj).primary;
            case 3:
                return (List) ((HttpHeader) obj).second;
            case 4: {
                SourceStream source = (SourceStream) obj;
                // Kind 2 of this class unwraps TopUpData to its primary part for the flat map.
                ResultMapper unwrap = new ResultMapper(2);
                source.getClass();
                int bufferSize = RxFlowable.bufferSize;
                // Fails fast if the shared buffer size is not positive, before the stream is
                // built.
                ArgChecks.requirePositive(bufferSize, "bufferSize");
                RxObservable flattened = AssemblyHooks.hookObservable(new FlatMapStream(source, unwrap, bufferSize, 0));
                SwitchFunction switchFunction = new SwitchFunction(3);
                flattened.getClass();
                RxObservable mapped = AssemblyHooks.hookObservable(new MappedStream(flattened, switchFunction, 2));
                ValueExtractor firstOf = new ValueExtractor(3);
                ResultMapper secondOf = new ResultMapper(3);
                mapped.getClass();
                // Collects the mapped headers into pairs, taking the second part through kind 3 of
                // this class and the first through ValueExtractor kind 3.
                PairCollector collector = new PairCollector(5, secondOf, firstOf);
                RxSingle collected = AssemblyHooks.hookSingle(new CollectingSingle(mapped, collector));
                // The collected result is handed to the handler together with the original source
                // stream.
                RideEventHandler handler = new RideEventHandler(source, 0);
                collected.getClass();
                return AssemblyHooks.hookSingle(new SingleOperator(collected, handler, 1));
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
                return Boolean.valueOf(!((Collection) obj).isEmpty());
            case 17: {
                StreamHolder holder = (StreamHolder) obj;
                RxObservable stream = holder.stream;
                CctUploader uploader = new CctUploader(holder, 21);
                stream.getClass();
                return AssemblyHooks.hookObservable(new MappedStream(stream, uploader, 3));
            }
            case 18:
                return ((StatusMessage) obj).status;
            case 19: {
                ArrayList entries = ((ListMessage) obj).entries;
                // A null entry list yields an empty stream instead of an error.
                return entries != null ? RxObservable.fromList(entries) : AssemblyHooks.hookObservable(EmptyStream.instance);
            }
            case 21:
                // Turns any geocoding error into a failed task that keeps the original throwable
                // as its cause.
                return TaskFactory.failed(new Exception("Error on geocoding on android platform.", (Throwable) obj));
            case 22:
                return (String) obj;
            case 23:
                // Calls get() without a check; input must come through a test that has already
                // ensured presence, such as ValueExtractor's default.
                return (RxResultProcessingActivity) ((Optional) obj).get();
            case 24:
                return ((ValueMessage) obj).value;
            case 26:
                return Optional.ofNullable(((SelectionViewModel) obj).current);
            case 27:
                return Optional.ofNullable(((TopUpMethodsPresenter) ((BasePresenter) obj)).current);
            case 28:
                return Optional.ofNullable(((KeyRegistrationViewModel) obj).current);
            default:
                return TaskFactory.of(((TitlePresenter) obj).title);
        }
    }

    public ResultMapper(BubbleTag bubbleTag) {
        this.kind = 22;
    }

    @Override
    public boolean test(Object obj) {
        switch (this.kind) {
            case 0:
                // Kind 0 accepts only PAY_GATE card info; every other kind treats its input as a
                // Boolean.
                return ((AddCardInfo) obj).processor == CardProcessor.PAY_GATE;
            case 12:
                return ((Boolean) obj).booleanValue();
            default:
                return ((Boolean) obj).booleanValue();
        }
    }
}
