/*
 * Wraps one deferred action in an object that works both as a Runnable and as an RxJava Action.
 * The constructor stores a target and an integer kind, and run() casts the target to the type that
 * kind expects and performs that kind's single step. Most kinds reset state: they clear caches and
 * maps, turn a progress flag off or complete a subject, while a few drive flow steps or
 * navigation. Kind 6 schedules the next remote config fetch and keeps a realtime listener in step
 * with a config flag.
 */
package app.driver.flow;

import common.RemoteConfigHolder;

import app.logging.AppContext;
import app.logging.TaggedWrapper;

import app.buffers.LongRingBuffer;

import navigation.Navigator;

import app.presentation.events.MessageEvent;

import app.signin.PhoneNumberController;
import app.signin.SignInStatusController;
import app.signin.MessageFormatter;
import app.signin.RideState;
import app.signin.ScreenPresenter;
import app.signin.EventPresenter;

import app.dispatch4.ListState;
import app.dispatch4.ItemState;
import app.dispatch4.FormState;
import app.dispatch4.AbstractCodeSender;
import app.dispatch4.WaitLocationStep;

import java.util.Collections;
import java.util.Deque;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import java.util.TreeSet;

import app.chat.TripManager;
import app.chat.ValueCache;
import app.chat.MultiCache;
import app.chat.ChatMessageStore;
import app.chat.ChatListStore;

import app.support.CardPaymentPresenter;
import app.support.ProgressView;
import app.support.NotificationCenterPresenter;

import app.driver3.DriverSessionViewModel;

import app.ui.contract.ScreenTransition;

import app.presentation.events.ProgressNotificationEvent;
import app.presentation.events.ActionTimerEvent;

import progress.ProgressEvent;
import progress.ProgressEvent2;
import progress.ProgressEvent3;

import io.reactivex.rxjava3.functions.Action;

import sync.Lockable;

import app.plugins.RemoteConfigFetchPlugin;

import app.config.ConfigState;
import app.config.ConfigReader;

import app.core2.MultiAdapter;

import wrappers.TaggedValue;

import io.reactivex.rxjava3.subjects.MaybeSubject;
import io.reactivex.rxjava3.subjects.CompletableSubject;

/**
 * One non-throwing run() method satisfies both Runnable.run() and RxJava's Action.run(), so the
 * same instance can be passed to executors or to Rx operators that take an Action, such as
 * doFinally.
 */
public final class TaskRunnable implements Runnable, Action {
    /**
     * Selects the branch in run(): values 0 to 28 each have their own case, and any other value
     * falls to the default case.
     */
    public final int kind;
    /**
     * Object acted on; its runtime type must match the type the chosen kind casts to, or run()
     * throws ClassCastException.
     */
    public final Object target;

    /**
     * The target comes before the kind in the argument order.
     */
    public TaskRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Each case does one short step and breaks, so no case falls through into the next.
        switch (this.kind) {
            case 28:
                final NotificationCenterPresenter notificationCenterPresenter = (NotificationCenterPresenter)this.target;
                notificationCenterPresenter.setState(ProgressNotificationEvent.SHOW_PROGRESS, Boolean.valueOf(false));
                break;
            case 27:
                final ProgressView progressView = (ProgressView)this.target;
                progressView.setState(MessageEvent.SHOW_PROGRESS, Boolean.valueOf(false));
                break;
            case 26:
                final TripManager tripManager = (TripManager)this.target;
                final HashMap trips = tripManager.trips;
                trips.clear();
                // values() of the map that was just cleared is emitted, so subscribers receive an
                // empty collection rather than the old trips.
                tripManager.tripsSubject.onNext(trips.values());
                break;
            case 25:
                final ChatListStore chatListStore = (ChatListStore)this.target;
                // Subscribers first see loading turned off and an empty chat list, and only after
                // that are the index's sorted keys and entries cleared.
                chatListStore.loadingSubject.onNext(Boolean.FALSE);
                chatListStore.chatsSubject.onNext(Collections.EMPTY_LIST);
                final AppContext chatIndex = chatListStore.chatIndex;
                ((TreeSet) chatIndex.sortedKeys).clear();
                ((HashMap) chatIndex.entries).clear();
                // publish() runs only after both index structures are empty.
                chatListStore.publish();
                break;
            case 24:
                final ChatMessageStore chatMessageStore = (ChatMessageStore)this.target;
                // Both the stored and the pending messages are dropped, and nothing is emitted in
                // this case.
                chatMessageStore.messages.clear();
                chatMessageStore.pendingMessages.clear();
                break;
            case 23:
                final MultiCache multiCache = (MultiCache)this.target;
                // Clears all six collections in turn; no subject is notified in this case.
                multiCache.entries.clear();
                multiCache.index.clear();
                multiCache.keys.clear();
                multiCache.pending.clear();
                multiCache.loaded.clear();
                multiCache.failed.clear();
                break;
            case 22:
                final ValueCache valueCache = (ValueCache)this.target;
                valueCache.entries.clear();
                valueCache.keys.clear();
                // Emits the values view of the now-empty entries map, so listeners get an empty
                // collection.
                valueCache.entriesSubject.onNext(valueCache.entries.values());
                break;
            case 21:
                // Any Map target is simply cleared; kind 3 does the same for a Deque.
                final Map map = (Map)this.target;
                map.clear();
                break;
            case 20:
                final WaitLocationStep waitLocationStep = (WaitLocationStep)this.target;
                final MessageFormatter formatter = waitLocationStep.formatter;
                // The formatter may be null, in which case only the step's own state changes.
                if (formatter != null) {
                    formatter.reset();
                }
                // finished is set to true before the navigator advances and before close() is
                // called.
                waitLocationStep.finished = true;
                waitLocationStep.navigator().next();
                waitLocationStep.close();
                break;
            case 19:
                final AbstractCodeSender abstractCodeSender = (AbstractCodeSender)this.target;
                abstractCodeSender.showProgress(false);
                break;
            case 18:
                final FormState formState = (FormState)this.target;
                formState.formView.setLoading(false);
                break;
            case 17:
                final ItemState itemState = (ItemState)this.target;
                // Drops the current item reference; nothing is re-rendered in this case.
                itemState.current = null;
                break;
            case 16:
                final ListState listState = (ListState)this.target;
                // The flag is cleared first, so render() runs with loading already false.
                listState.loading = false;
                listState.render();
                break;
            case 15:
                final ProfileStep profileStep = (ProfileStep)this.target;
                profileStep.getScreen().refresh();
                break;
            case 14:
                final DriverFlowStep driverFlowStep = (DriverFlowStep)this.target;
                // Kinds 14, 13 and 0 all act on a DriverFlowStep: this one finishes it, kind 13
                // starts it and kind 0 applies a transition.
                driverFlowStep.finish();
                break;
            case 13:
                final DriverFlowStep driverFlowStep2 = (DriverFlowStep)this.target;
                driverFlowStep2.start();
                break;
            case 12:
                final CompletableSubject completableSubject = (CompletableSubject)this.target;
                // Completes the subject; an Rx subject that has already terminated ignores a
                // further onComplete.
                completableSubject.onComplete();
                break;
            case 11:
                final SignInStatusController signInStatusController = (SignInStatusController)this.target;
                // Only resets the flag; unlike kind 10, it sends no event and does not update the
                // view.
                signInStatusController.inProgress = false;
                break;
            case 10:
                final PhoneNumberController phoneNumberController = (PhoneNumberController)this.target;
                // The flag is cleared before the hide event is sent and updateView() runs, so both
                // see loading as false.
                phoneNumberController.loading = false;
                phoneNumberController.sendEvent(ProgressEvent3.HIDE_PROGRESS);
                phoneNumberController.updateView();
                break;
            case 9:
                final ScreenPresenter screenPresenter = (ScreenPresenter)this.target;
                // Kinds 8, 9, 27 and 28 each switch SHOW_PROGRESS off, on different presenter
                // types and each with its own event enum.
                screenPresenter.setState(ProgressEvent2.SHOW_PROGRESS, Boolean.valueOf(false));
                break;
            case 8:
                final RideState rideState = (RideState)this.target;
                rideState.setState(ProgressEvent.SHOW_PROGRESS, Boolean.valueOf(false));
                break;
            case 7:
                final EventPresenter eventPresenter = (EventPresenter)this.target;
                // The pending action is cleared before loading is switched off.
                eventPresenter.pendingAction = null;
                eventPresenter.setLoadingState(false);
                break;
            case 6:
                final RemoteConfigFetchPlugin remoteConfigFetchPlugin = (RemoteConfigFetchPlugin)this.target;
                // Back-off state as used below: delays is an array of delays, position is the
                // index of the next delay, and maxPosition is the highest index position may
                // reach.
                final LongRingBuffer backoff = remoteConfigFetchPlugin.tsHolder;
                final ConfigState configState = remoteConfigFetchPlugin.updater;
                // Without a config state, nothing is scheduled at all.
                if (configState != null) {
                    // Remaining throttle time reported for this state; a result of zero takes the
                    // back-off branch.
                    final long interval = RemoteConfigFetchPlugin.getRemainingThrottling(configState);
                    if (interval == 0L) {
                        // No interval available: use the next back-off delay.
                        final long[] delays = (long[]) backoff.delays;
                        final int position = backoff.position;
                        final long delay = delays[position];
                        // Advances the position but never past maxPosition, so the last delay then
                        // repeats. Example: with three delays and maxPosition 2, successive runs
                        // post delays[0], delays[1], delays[2], delays[2] and so on.
                        backoff.position = Math.min(position + 1, backoff.maxPosition);
                        remoteConfigFetchPlugin.postFetch(delay);
                    } else {
                        final ConfigState currentState = remoteConfigFetchPlugin.updater;
                        if (currentState != null) {
                            // Reads the realtime flag from the config source, with false passed to
                            // ConfigReader as the default.
                            final boolean realtimeEnabled = ConfigReader.getBoolean(
                                    currentState.source.getValue("realtime_remote_config_enabled"), false);
                            final ConfigState state = remoteConfigFetchPlugin.updater;
                            // Acts only when the flag has changed, so repeated runs with the same
                            // value neither register a second listener nor cancel twice.
                            if (state.realtimeEnabled != realtimeEnabled) {
                                state.realtimeEnabled = realtimeEnabled;
                                if (realtimeEnabled) {
                                    final RemoteConfigHolder client = state.source;
                                    final MultiAdapter listener = new MultiAdapter(state, 2);
                                    // Registers a kind-2 MultiAdapter on the source's fetcher and
                                    // keeps the returned registration so it can be cancelled when
                                    // the flag turns off.
                                    state.realtimeRegistration = ((TaggedWrapper) client.fetcher).addConfigListener(listener);
                                } else {
                                    final TaggedValue realtimeTask = state.realtimeRegistration;
                                    if (realtimeTask != null) {
                                        // Cancels the registration and then forgets it; a null
                                        // registration is skipped.
                                        realtimeTask.cancel();
                                        state.realtimeRegistration = null;
                                    }
                                }
                            }
                        }
                        // A throttled result resets the back-off, so the next zero-interval run
                        // starts again from delays[0].
                        backoff.position = 0;
                        // Waits at least 60000 before the next fetch: an interval of 15000 becomes
                        // 60000, while 90000 stays 90000.
                        remoteConfigFetchPlugin.postFetch(Math.max(60000L, interval));
                    }
                }
                break;
            case 5:
                final Lockable lockable = (Lockable)this.target;
                // This blocks the calling thread until some other thread notifies on lockable.
                // Only one wait is done, so a spurious wakeup ends it early. An interrupt ends
                // the wait, the interrupt flag is restored for the caller, and the case ends.
                synchronized (lockable) {
                    try {
                        if (!lockable.ready) {
                            lockable.wait();
                        }
                    }
                    catch (InterruptedException ex) {
                        Thread.currentThread().interrupt();
                    }
                }
                break;
            case 4:
                final MaybeSubject completableSink = (MaybeSubject)this.target;
                // Completes the MaybeSubject without emitting a value.
                completableSink.onComplete();
                break;
            case 3:
                final Deque deque = (Deque)this.target;
                deque.clear();
                break;
            case 2:
                final DriverSessionViewModel driverSessionViewModel = (DriverSessionViewModel)this.target;
                // Clears the stored session and emits an empty Optional, so observers see that no
                // session is present.
                driverSessionViewModel.session = null;
                driverSessionViewModel.sessionSubject.onNext(Optional.ofNullable(null));
                break;
            case 1:
                final Navigator navigator = (Navigator)this.target;
                navigator.navigate(3);
                break;
            case 0:
                final DriverFlowStep driverFlowStep3 = (DriverFlowStep)this.target;
                // The transition is assigned before apply(), so the navigation applied right after
                // it uses LEFT_TO_RIGHT.
                driverFlowStep3.settings.transition = ScreenTransition.LEFT_TO_RIGHT;
                driverFlowStep3.navigation().apply();
                break;
            default:
                // Every kind without its own case, including negative values and values above 28,
                // lands here and enables the card payment action.
                final CardPaymentPresenter cardPaymentPresenter = (CardPaymentPresenter)this.target;
                cardPaymentPresenter.setState(ActionTimerEvent.ENABLE_ACTION, Boolean.TRUE);
                break;
        }
    }
}
