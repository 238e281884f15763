/*
 * Lets the driver choose which tariffs (channels) to work on and saves that choice into the
 * session's trip config. onStart subscribes to session updates, and each update runs
 * ChannelsLoadedHandler kind 0. That handler reloads the tariff list, the saved ids and the
 * default vehicle type, resets the working selection to a copy of the saved set and posts
 * SHOW_CHANNELS. A toggle edits selectedChannels in place and posts again. SAVE either closes at
 * once when nothing changed or writes the selection through saveOrdersState, where StatusAction
 * hides the progress and, on success, closes the screen. onDestroy turns finishRequested into the
 * screen's summary.
 */
package app.driver;

import app.api.Identifier;
import app.binders.ViewBinders;
import app.channelsui.ChannelsComponent;
import app.connection.PushFallbackHandler;
import app.driver3.DriverSessionViewModel;
import app.events.ChannelsEvent;
import app.events.OrderSelection;
import app.localization.LocalizedText;
import app.messages.TripConfig;
import app.messages.VehicleType;
import app.model.LabeledValue;
import app.model.OrderInfo;
import app.pix.keyregistration.BiFunctionAdapter;
import app.provider.ServiceGraph;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.internal.operators.completable.CompletableDoFinally;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.observers.LambdaObserver;
import io.reactivex.rxjava3.internal.observers.CallbackCompletableObserver;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import app.screens.channels.ChannelsScreenBuilder;
import app.tuple.ValuePair;
import app.controller.BasePresenter;
import ui.actions.ChannelAction;
import app.ui.actions.ChannelActionEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

public final class ChannelSelectionPresenter extends SummaryPresenter {
    public VehicleType defaultType;
    public boolean finishRequested;
    /**
     * Until the first session update replaces them, the channel list and both sets are the shared
     * immutable empty collections. Toggling relies on ChannelsLoadedHandler having put mutable
     * HashSets in their place.
     */
    public List channels = Collections.EMPTY_LIST;
    public Set savedChannels;
    /**
     * selectedChannels is the working copy that toggles change, and savedChannels is what the
     * session holds. SAVE compares the two to decide whether a request is needed.
     */
    public Set selectedChannels = savedChannels = Collections.EMPTY_SET;

    public ChannelSelectionPresenter(PushFallbackHandler pushFallbackHandler, boolean z) {
        super(pushFallbackHandler);
        this.eventFactory = new BiFunctionAdapter(25);
        // The constructor flag only picks whether the back button is drawn as a cross.
        post(ChannelsEvent.SHOW_BACK_AS_CROSS, Boolean.valueOf(z));
    }

    @Override
    public final void handleEvent(LabeledValue labeledValue) {
        LabeledValue labeledValue2 = (ChannelActionEvent) labeledValue;
        // Ordinal 0 leaves with finishRequested false, ordinal 1 toggles one channel, ordinal 2
        // saves, and any other ordinal is ignored.
        int ordinal = ((ChannelAction) labeledValue2.type).ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    // Set.equals compares contents and ignores order, so saved {a, b} and selected
                    // {b, a} close the screen at once, answering true, with no request.
                    if (this.selectedChannels.equals(this.savedChannels)) {
                        this.finishRequested = true;
                        refresh();
                        return;
                    } else {
                        post(ChannelsEvent.SHOW_PROGRESS, Boolean.TRUE);
                        DriverSessionViewModel session = getSession();
                        // The selection is turned into a list because tariffIds holds an
                        // ArrayList. Its order follows the HashSet's iteration, not the order of
                        // taps.
                        ArrayList arrayList = new ArrayList(this.selectedChannels);
                        TripConfig tripConfigB = ((TripConfig) session.ordersState).copy();
                        tripConfigB.tariffIds = arrayList;
                        Completable pendingRequestP = session.saveOrdersState(tripConfigB);
                        StatusAction statusAction = new StatusAction(this, 0);
                        // doFinally runs StatusAction kind 0 after completion, error or dispose,
                        // so the progress shown above is always hidden again.
                        Completable pendingRequest = RxJavaPlugins.onAssembly(new CompletableDoFinally(pendingRequestP, statusAction));
                        // CallbackCompletableObserver takes the error consumer first:
                        // ChannelsLoadedHandler kind 1 logs a failure and the screen stays open.
                        // StatusAction kind 1 runs on completion and closes the screen with
                        // finishRequested true.
                        CallbackCompletableObserver observer = new CallbackCompletableObserver(new ChannelsLoadedHandler(this, 1), new StatusAction(this, 1));
                        pendingRequest.subscribe(observer);
                        // The observer joins the screen's other subscriptions so that it is
                        // tracked together with them.
                        this.subscriptions.addAll(observer);
                        return;
                    }
                }
                return;
            }
            // The value pairs a channel with its new checked state
            ValuePair pair = (ValuePair) labeledValue2.value;
            Object checked = pair.right;
            Object channel = pair.left;
            if ((Boolean) checked) {
                this.selectedChannels.add((Identifier) channel);
            } else {
                this.selectedChannels.remove(channel);
            }
            // The whole list is posted again with the current selection, so the view redraws every
            // check mark from this one state.
            post(ChannelsEvent.SHOW_CHANNELS, new OrderSelection(this.defaultType, this.channels, this.selectedChannels));
            return;
        }
        this.finishRequested = false;
        refresh();
    }

    @Override
    public final void onStart() {
        super.onStart();
        Observable updates = getSession().updates;
        ChannelsLoadedHandler channelsLoadedHandler = new ChannelsLoadedHandler(this, 0);
        // The update subscription has no error consumer of its own, so an error from updates goes
        // to the RxJavaPlugins error handler.
        LambdaObserver observer = new LambdaObserver(channelsLoadedHandler, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        updates.subscribe(observer);
        this.subscriptions.addAll(observer);
    }

    /** The screen's answer to its caller: whether the driver confirmed the channels. */
    @Override
    public final void onDestroy() {
        this.summary = this.finishRequested;
    }

    /**
     * The screen is left (EXIT, or SAVE once saved or with nothing to save): it closes, and
     * onDestroy answers finishRequested to its caller.
     */
    @Override
    public final void refresh() {
        finish();
    }

    @Override
    public final void inject(ServiceGraph serviceGraph) {
        // This screen needs no injected services.
    }

    @Override
    public final BasePresenter createView(OrderInfo orderInfo) {
        // Fills the channel screen's title, subtitle, list binder and save button from the
        // builder's localized texts and returns the builder as the view.
        ChannelsScreenBuilder screenBuilder = new ChannelsScreenBuilder(orderInfo, 1);
        LocalizedText localization = screenBuilder.localization();
        ChannelsComponent component = (ChannelsComponent) screenBuilder.screen;
        component.title.setContent(localization.channelsTitle());
        component.subtitle.setContent(localization.channelsSubtitle());
        component.list.setBinder(new ViewBinders(29, screenBuilder, localization));
        component.saveButton.setContent(localization.channelsSave());
        return screenBuilder;
    }
}
