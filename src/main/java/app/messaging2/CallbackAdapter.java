/*
 * Packs many small reactive and library callbacks into one class, each instance acting as the
 * callback its kind selects; the interface method called and the kind together decide the work.
 * With a target, the one-argument accept hands off: a ScreenPresenter target goes to a
 * NavigationConsumer of the same kind, and any other target goes to the two-argument accept, which
 * only kind 10 handles, by running the target's ActionRunner. Without a target, the methods log
 * update analytics and in-app messaging errors, test trip states, error codes and navigation info,
 * and map values into Optionals, Maybes, flags and collections.
 */
package app.messaging2;

import Ed.j0;

import app.analytics.Analytics;

import app.map.OrderStates;

import app.messages.DriverLadder;
import app.messages.HeatmapResponse;
import app.messages.PromoItem;
import app.messages.OrderState;

import dns.client.DnsFilterPredicate;
import errors.ErrorUtils;
import events.EventPayload;
import logging.ErrorLogger;
import navigation.NavigationInfo;
import selection.Choice;
import app.trips.ActiveTrip;
import update.UpdateState;
import kotlin.Unit;
import util.tuple.Pair2;

import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;
import io.reactivex.rxjava3.core.Maybe;
import com.google.firebase.inappmessaging.internal.Logging;
import io.reactivex.rxjava3.functions.BiFunction;
import io.reactivex.rxjava3.functions.BiPredicate;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;

/**
 * A kind that no case names takes the default branch of whichever method is called, so kind and
 * method must match the use the instance was built for.
 */
public final class CallbackAdapter implements Function, Consumer, BiPredicate, Predicate, BiFunction, I6.a_2, io.reactivex.functions.Consumer, io.reactivex.functions.Function, io.reactivex.functions.Predicate,
        io.reactivex.functions.Action, W5.j_2, java.util.function.Consumer, io.reactivex.rxjava3.functions.BiConsumer, io.reactivex.rxjava3.functions.Action {

    // Selects which of the callbacks this instance stands for.
    public final int kind;

    public CallbackAdapter(int kind) {
        this.kind = kind;
    }

    /**
     * What the two-argument form works on: a ScreenPresenter (the settings screen's launchers, kinds 8
     * to 14, which open activities as NavigationConsumer's kinds of the same number do), the main
     * presenter (kind 10, the end of an online toggle) or a CompositeDisposable (kind 9, the nearby
     * drivers' request ended). Null for the one-argument form.
     */
    public Object target;

    public CallbackAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The ScreenPresenter check must come before the general non-null check; otherwise a presenter
     * target would reach accept(null, value) and throw for any kind but 10.
     */
    @Override public void accept(Object value) {
        if (target instanceof ScreenPresenter) {
            new NavigationConsumer((ScreenPresenter) target, kind).accept(value);
            return;
        }
        if (target != null) {
            // A Completable's event (null, or the error) for the two-argument event kinds.
            accept(null, value);
            return;
        }
        switch (kind) {
            // UpdateState ordinals 0 and 1 log a start with a true flag, 2 logs a cancel, 3 logs a
            // start with a false flag, and any higher ordinal logs nothing.
            case 2: {
                int ordinal = ((UpdateState) value).ordinal();
                if (ordinal == 0 || ordinal == 1) {
                    Analytics.logEvent("Update_Start", new EventPayload(true, 2));
                } else if (ordinal == 2) {
                    Analytics.logEvent("Update_Cancel");
                } else if (ordinal == 3) {
                    Analytics.logEvent("Update_Start", new EventPayload(false, 2));
                }
                return;
            }
            case 13: {
                Throwable error = (Throwable) value;
                ErrorLogger.logger.error("Geocoding error on change order status.", error);
                return;
            }
            case 18: {
                Log.e("FIAM.Headless", "Rate limiter client write failure");
                return;
            }
            case 23:
                Logging.logw("Impression store read fail: " + ((Throwable) value).getMessage());
                return;
            // Kind 23 and every unlisted kind expect a Throwable; a null message is printed as the
            // text null.
            default:
                Logging.logw("Cache read error: " + ((Throwable) value).getMessage());
                return;
        }
    }

    /**
     * Kind 16 keeps the first value and drops the second; every other kind pairs the trip Optional
     * with the heatmap polygon list.
     */
    @Override public Object apply(Object first, Object second) {
        switch (kind) {
            case 16:
                return first;
            default: {
                Optional opTrip2 = (Optional) first;
                List heatmapPolygons = (List) second;
                return new Pair2(opTrip2, heatmapPolygons);
            }
        }
    }

    /**
     * No kind supplies a value here; every call throws.
     */
    @Override public Object get() {
        throw new IllegalStateException();
    }

    /**
     * clear, unlike dispose, leaves the composite open to new additions. Any other kind, or kind 9
     * without a CompositeDisposable target, only logs the debug line.
     */
    @Override public void run() {
        if (kind == 9 && target instanceof io.reactivex.rxjava3.disposables.CompositeDisposable) {
            // The request has ended: its state observers are let go with it.
            ((io.reactivex.rxjava3.disposables.CompositeDisposable) target).clear();
            return;
        }
        Logging.logd("Wrote to cache");
    }

    /**
     * Kind 10 (the main presenter's online toggle): once it ends, either way, a new toggle may start and the
     * switch is given back (ActionRunner kind 10).
     */
    @Override public void accept(Object result, Object error) {
        // Any other kind fails here, so only a kind-10 instance may stand where a BiConsumer is
        // expected.
        if (kind != 10) throw new IllegalStateException("CallbackAdapter event kind " + kind);
        new app.tasks2.ActionRunner(target, 10).run();
    }

    /**
     * Ignores kind: true only when both flags are false, so (false, false) gives true while
     * (false, true) or (true, false) gives false.
     */
    @Override public boolean test(Object currentOnline, Object newOnline) {
        return !((Boolean) currentOnline) && !((Boolean) newOnline);
    }

    @Override public boolean test(Object value) {
        switch (kind) {
            // True while the trip's current state is one of the transferring states.
            case 11: {
                OrderState currentState = ((ActiveTrip) value).getState();
                return OrderStates.transferringStates.contains(currentState);
            }
            case 12:
                return (Boolean) value;
            // Error codes 3 and 4 pass; any other code, for example 5, is filtered out.
            case 15: {
                int errorCode = ErrorUtils.errorCode((Throwable) value);
                return errorCode == 4 || errorCode == 3;
            }
            // TextUtils.isEmpty counts null as empty, so a missing value in either field rejects
            // the data.
            case 21: {
                V6.d_2 data = (V6.d_2) value;
                return !TextUtils.isEmpty(data.a) && !TextUtils.isEmpty(data.b.a);
            }
            default:
                // The constant is compared first, so a missing type entry gives false instead of a
                // NullPointerException.
                return "NAVIGATE_TO_WALLET_TYPE".equals(((NavigationInfo) value).entries.get("NAVIGATION_INFO_TYPE"));
        }
    }

    @Override public Object apply(Object value) {
        switch (kind) {
            case 0:
                // A null S gives an empty Maybe rather than an error.
                return Maybe.fromOptional(Optional.ofNullable(((Ed.o_2) value).S));
            case 1:
                return ((j0) value).Z;
            case 3: {
                Optional opOptional = (Optional) value;
                if (!opOptional.isPresent()) {
                    return Optional.empty();
                }
                return Optional.of(((PromoItem) opOptional.get()).url);
            }
            case 4: {
                ArrayList items = ((HeatmapResponse) value).polygonStats;
                // A null polygon list counts as zero, so it maps to false, as an empty one does.
                return (items == null ? 0 : items.size()) > 0;
            }
            case 5: {
                List items = ((DriverLadder) value).ladderLevels;
                // A null ladder becomes the shared immutable empty list, so callers can iterate
                // without a null check.
                return items == null ? Collections.EMPTY_LIST : items;
            }
            case 7:
                return Optional.of((Choice) value);
            case 8:
                // True for two or more elements; empty and single-element collections give false.
                return ((Collection) value).size() >= 2;
            case 9:
                // Collecting to a set drops elements equal to one already kept, and their order is
                // not kept.
                return (Collection) ((Collection) value).stream().filter(new DnsFilterPredicate(6)).collect(Collectors.toSet());
            case 10: {
                Collection collection = (Collection) value;
                // An empty collection completes without emitting, so downstream steps run only
                // when there is something to handle.
                return collection.isEmpty() ? Maybe.empty() : Maybe.just(collection);
            }
            case 19: {
                List list = (List) value;
                // A null list is rejected with "source is null".
                return io.reactivex.Observable.fromIterable(list);
            }
            case 25:
                // Kind 25 always gives false; kinds 0 to 10 and 19 aside, every other kind gives
                // Unit.
                return Boolean.FALSE;
            default:
                return Unit.INSTANCE;
        }
    }
}
