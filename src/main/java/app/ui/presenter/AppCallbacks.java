/*
 * One callback class serves many call sites. The mode chosen at construction picks the branch each
 * interface method runs, so one instance can act as an RxJava Function, BiFunction or Predicate, a
 * device-type extractor, an item binder or an event sink. Apart from the mode it holds no state;
 * what changes is the objects passed in, such as tracking stats, result holders and item views. A
 * caller must pair a mode with the method it calls, because each branch casts its arguments to the
 * types that mode expects and any mismatch throws ClassCastException. Unlisted modes fall to each
 * method's default branch.
 */
package app.ui.presenter;

import app.ui.event.MainEvent;
import app.ui.event.MainEventPayload;
import app.ui.event.OperationEvent;
import app.ui.event.OperationEventPayload;
import app.ui.event.ProfileEvent;
import app.ui.event.ProfileEventPayload;

import app.logging.SystemChangeEvent;

import app.model2.Callback;
import app.model2.LayoutSpec;

import app.map.view.TextViewField;

import app.driver.ui.BackgroundItemHolder;
import items.EntryItemHolder;

import io.reactivex.rxjava3.functions.Predicate;
import com.google.firebase.platforminfo.LibraryVersionComponent.VersionExtractor;
import io.reactivex.rxjava3.functions.Function;

import kotlin.Unit;

import errors.ErrorUtils;

import app.api.Location2;
import model.Profile;
import model.ProfileSelection;

import android.content.Context;
import android.view.WindowManager;

import com.google.firebase.messaging.reporting.MessagingClientEventExtension;

import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.Supplier;

import app.ui.event.ExitEvent;
import app.ui.event.ExitEventPayload;

import async.AsyncSource;

import chat.ChatMapper;

import payment2.CardPayment;

import entries.EntryEvent;
import entries.EntryHost;

import features.FeatureState;

import handlers.Handler;

import app.util.HttpHeader;


import observers.Observer;

import items.OptionItem;


import profiles.ProfileItem;

import streams.ResultHolder;

import services.ErrorEvent;

import sinks.EventSink;

import io.reactivex.rxjava3.core.Observable;

import app.core2.TaggedDispatcher;

import tracking.TrackingState;
import tracking.TrackingStats;

import updates.AppUpdate;

public final class AppCallbacks implements
        Function,
        io.reactivex.rxjava3.functions.BiFunction,
        Predicate,
        VersionExtractor<Context>,
        EventSink,
        Callback,
        Handler{
    /**
     * Set once; every method switches on it.
     */
    public final int mode;

    public AppCallbacks(int mode) {
        this.mode = mode;
    }

    /**
     * Static and independent of mode: it only assigns layoutInDisplayCutoutMode on the params
     * passed in.
     */
    public static void setDisplayCutoutMode(WindowManager.LayoutParams window, int cutoutMode) {
        window.layoutInDisplayCutoutMode = cutoutMode;
    }

    @Override
    public String extract(Context context) {
        // Features are checked in a fixed order, so a device reporting both television and watch
        // features gives "tv". A device with none of the four gives an empty string.
        if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
            return "tv";
        }
        if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
            return "watch";
        }
        if (context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
            return "auto";
        }
        if (context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
            return "embedded";
        }
        return "";
    }


    @Override
    public Object apply(Object obj, Object obj2) {
        switch (this.mode) {
            case 3:
                // Mode 3 folds each new location into the TrackingState and returns the same state
                // object it was given, so one accumulator carries across calls.
                TrackingState state = (TrackingState) obj;
                Location2 location = (Location2) obj2;
                TrackingStats stats = state.stats;
                // A lastTime of 0 marks the first fix, which sets the baseline but adds no time.
                if (state.lastTime != 0) {
                    // Time beyond the expected one-second interval counts once it exceeds ten seconds.
                    long deltaTime = (location.time - state.lastTime) - 1000;
                    // Example: fixes 12,500 ms apart give a deltaTime of 11,500, which is added.
                    // Fixes 11,000 ms apart give 10,000, which is not added, because the test is
                    // strictly greater.
                    if (deltaTime > 10000) {
                        stats.totalTime += deltaTime;
                    }
                }
                // Updated even when the gap was not counted, so each gap is measured only from the
                // previous fix.
                state.lastTime = location.time;
                float accuracy = location.accuracy;
                // The bands are half-open: an accuracy of exactly 100 counts as under500, 500
                // counts as under1000, and 1000 or more counts as over1000. A NaN accuracy fails
                // every test and also lands in over1000.
                if (accuracy < 100.0f) {
                    stats.under100++;
                } else if (accuracy < 500.0f) {
                    stats.under500++;
                } else if (accuracy < 1000.0f) {
                    stats.under1000++;
                } else {
                    stats.over1000++;
                }
                return state;
            case 12:
                Map map = (Map) obj;
                // Mode 12 pairs the map with the optional string, using null when the Optional is
                // empty.
                return new HttpHeader(map, (String) ((Optional) obj2).orElse(null));
            default:
                ResultHolder holder = (ResultHolder) obj;
                // Gives the holder's value at most once, and only when the flag is true;
                // holder.value must be non-null, since Optional.of rejects null. Example: flag
                // true on a fresh holder gives Optional.of(value), and any later call gives empty.
                Optional optional = ((Boolean) obj2).booleanValue() && !holder.taken ? Optional.of(holder.value) : Optional.empty();
                // Set even when the flag is false, so a first call with false also uses up the
                // value.
                holder.taken = true;
                return optional;
        }
    }

    @Override
    public void onEvent(ErrorEvent event) {
    }

    @Override
    public void accept2(Object obj, LayoutSpec layoutSpec) {
        // layoutSpec is cast twice, first to the host interface and then to the concrete holder,
        // so a holder of any other class throws ClassCastException before any text is set.
        switch (this.mode) {
            case 11:
                EntryEvent event = (EntryEvent) obj;
                EntryItemHolder entryItemHolder = (EntryItemHolder) ((EntryHost) layoutSpec);
                entryItemHolder.labelView.setText(event.text);
                return;
            case 14:
                cards.Event event2 = (cards.Event) obj;
                cardviews.Holder holder = (cardviews.Holder) ((cards.Host) layoutSpec);
                holder.labelView.setText(event2.text);
                // Mode 14 also shows or hides the badge from the event's visible flag.
                holder.badgeView.setVisible(event2.visible);
                return;
            default:
                // Any mode other than 11 and 14 treats obj as a profile and shows its name.
                api.Profile identifier = (api.Profile) obj;
                BackgroundItemHolder backgroundItemHolder2 = (BackgroundItemHolder) ((app.ui.item.BackgroundHolderMarker) layoutSpec);
                backgroundItemHolder2.labelView.setText(identifier.name);
                return;
        }
    }

    @Override
    public boolean test(Object obj) {
        switch (this.mode) {
            case 1:
                // Mode 1 passes only locations flagged fake.
                return ((Location2) obj).fake;
            case 2:
                // Identity comparison is enough here because enum constants are singletons.
                return ((SystemChangeEvent) obj) == SystemChangeEvent.NETWORK_CONNECTION_CHANGED;
            case 5:
                // Mode 5 accepts error class 4 alone, while modes 6, 7 and 22 accept class 3 or 4.
                return ErrorUtils.classify((Throwable) obj) == 4;
            case 6:
                int byThrowable = ErrorUtils.classify((Throwable) obj);
                return byThrowable == 4 || byThrowable == 3;
            case 7:
                int byThrowable2 = ErrorUtils.classify((Throwable) obj);
                return byThrowable2 == 4 || byThrowable2 == 3;
            case 13:
                return ((FeatureState) obj).enabled;
            case 19:
                CardPayment payment = (CardPayment) obj;
                // Mode 19 keeps a card only when it is neither saved nor the default card.
                return (payment.saved || payment.defaultCard) ? false : true;
            case 22:
                int byThrowable3 = ErrorUtils.classify((Throwable) obj);
                return byThrowable3 == 4 || byThrowable3 == 3;
            default:
                // Every unlisted mode treats obj as an Optional and passes it when it holds a
                // value.
                return ((Optional) obj).isPresent();
        }
    }

    /**
     * Ignores the dispatcher argument and sets mode 4. No switch lists 4, so an instance built
     * this way runs each method's default branch.
     */
    public AppCallbacks(TaggedDispatcher dispatcher) {
        this.mode = 4;
    }

    @Override
    public Object apply(Object obj) {
        switch (this.mode) {
            case 0:
                // Mode 0 ignores its input and emits a region-selection event with no payload.
                return new MainEventPayload(MainEvent.SELECT_REGION, null);
            case 8:
                return new ProfileItem((Profile) obj);
            case 9:
                // Optional.map leaves an empty Optional empty, so ChatMapper 26 runs only on a
                // present value.
                return ((Optional) obj).map(new ChatMapper(26));
            case 10:
                return new ExitEventPayload(ExitEvent.EXIT, null);
            case 15:
                // The FCM client event as its proto bytes, for the event logging transport.
                return ((MessagingClientEventExtension) obj).toByteArray();
            case 16:
                // Mode 16 calls the supplier on every application and returns whatever it produces
                // at that moment.
                return (AsyncSource) ((Supplier) obj).get();
            case 17:
                // A tap on the phone settings screen's session button: the phone step refreshes
                // the session on LOGOUT_ACCOUNT (PhoneNumberController, ordinal 1).
                return new app.ui.event.CompanyEventData(app.ui.event.CompanyEvent.LOGOUT_ACCOUNT, null);
            case 18:
                // Passing a zero-length array lets toArray allocate a new array of the right size
                // with the OptionItem component type.
                return (OptionItem[]) ((List) obj).toArray(new OptionItem[0]);
            case 24:
                Object second = ((HttpHeader) obj).second;
                ProfileEventPayload message;
                // Mode 24 reads the pair's second part. A ProfileSelection gives PROFILE_SELECTED
                // with its profile, and null gives PUBLIC_SIGN_UP with no payload.
                if (second != null) {
                    Profile profile = ((ProfileSelection) second).profile;
                    message = new ProfileEventPayload(ProfileEvent.PROFILE_SELECTED, profile);
                } else {
                    message = new ProfileEventPayload(ProfileEvent.PUBLIC_SIGN_UP, null);
                }
                return message;
            case 26:
                Optional optional = (Optional) obj;
                // Optional.get() throws NoSuchElementException on an empty Optional, so modes 26
                // and 27 must only receive present values.
                return new OperationEventPayload(OperationEvent.AVAILABLE_SHOW_APP_UPDATE, optional.get());
            case 27:
                return (AppUpdate) ((Optional) obj).get();
            // Mode 28 and every unlisted mode ignore the input and emit a single Unit.
            case 28:
                return Observable.just(Unit.INSTANCE);
            default:
                return Observable.just(Unit.INSTANCE);
        }
    }
}
