package app.driver;

import app.accounts.StoredAccount;
import app.messages.UserLocation;
import app.screens.TimelinePresenter;
import app.screens.ValueObserver;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

/**
 * One class for several small callbacks, picked by kind; target is what the caller captured.
 * 0 centres the working radius circle on each location, 8 turns the profile deletion's answer into
 * its refusal (empty once deleted, after the account's pending work ran), 1 is TimelinePresenter's
 * value observer, 4 and 5 build a stored account from its filtered
 * payment methods, 30 (GeocodeHandler(retry), GeocodeHandlers.kt) resubscribes the held single once the wait is over.
 * 12 gives a top-up gateway's money in the amount's currency; 31 is ApplePayHandler's native Apple Pay step.
 * The order screens': 15 the route layer's dispatcher (work deferred while location permission
 * can't be asked goes through the screen's permission dialog), 16 pairs an estimated route with
 * the driver location it was made from, 17 shows the order's route on the accept screen (map:
 * the route as it is; accept: drawn as the order route).
 * Other kinds throw, so a caller with an unlisted kind fails when the callback first runs.
 */
public final class GeocodeHandler implements Function, ValueObserver, Consumer, app.maps.layer.Dispatcher {
    public final Object target;
    public final int kind;

    public GeocodeHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /** Kind 31's captured request and the request asked for (ApplePayHandler's native Apple Pay step). */
    public Object request;
    public Object asked;

    /**
     * Kind 31: the native Apple Pay step of ApplePayHandler; target is the payment session's map
     * helper. The asked request passes on once the wallet client answers that it is ready.
     */
    public GeocodeHandler(app.map.MapHelper helper, app.messages.PaymentMethodRequest request, app.messages.PaymentMethodRequest asked) {
        this(helper, 31);
        this.request = request;
        this.asked = asked;
    }

    // The retry form (kind 30) is made by GeocodeHandler(retry) in GeocodeHandlers.kt: Kotlin callers
    // need it typed as the Function that Single.flatMap takes.

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 4:
                return new StoredAccount(((UserLocation) target).id, (List) value);
            case 5:
                // The methods left after the availability filter, which already consulted the
                // per-method details in target.
                return new ArrayList((List) value);
            case 30:
                return target;
            case 31:
                return Boolean.TRUE.equals(value) ? io.reactivex.rxjava3.core.Maybe.just(asked) : io.reactivex.rxjava3.core.Maybe.empty();
            case 12: {
                // The wallet top-up's gateway (PaymentOrchestrator.resolveAddress): its money in the
                // amount's (target's) currency, empty when it has none.
                Optional found = (Optional) new app.fetch.TypeMatchFinder(((app.api.Money) target).currency, 0).apply(value);
                return io.reactivex.rxjava3.core.Maybe.fromOptional(found);
            }
            case 8: {
                // The profile deletion's answer: once deleted, the account's pending work runs (the
                // host's sign-out) and nothing is emitted; a refusal is emitted as its reason.
                app.api.DeleteProfileResponse response = (app.api.DeleteProfileResponse) value;
                if (Boolean.TRUE.equals(response.success)) {
                    ((app.account.AccountRepository) target).deferred.get();
                    return io.reactivex.rxjava3.core.Maybe.empty();
                }
                return io.reactivex.rxjava3.core.Maybe.just(response.reason != null ? response.reason : response);
            }
            case 16:
                return new app.util.HttpHeader(value, target);
            case 17:
                return value;
            default:
                throw new IllegalStateException("GeocodeHandler kind " + kind);
        }
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 0: {
                // The working radius circle follows the driver's location (redrawn without moving the camera).
                app.route.RadiusController controller = (app.route.RadiusController) target;
                controller.center = value;
                controller.updateView(false, false);
                return;
            }
            case 17: {
                app.route.ArrivalRouteController controller = ((app.driver.offer.OrderBasePresenter) target).orderInfoHelper;
                controller.updateRoute(controller.orderRoute, ((route.Route) value).decodePolyline());
                return;
            }
            default:
                throw new IllegalStateException("GeocodeHandler kind " + kind);
        }
    }

    @Override
    public void dispatch(Runnable action) {
        if (kind != 15) {
            throw new IllegalStateException("GeocodeHandler kind " + kind);
        }
        ((LocationScreen) target).requestPermission(action);
    }

    /**
     * A new timeline value may be applied again: the view takes it on the next push.
     */
    @Override
    public void onChanged() {
        ((TimelinePresenter) target).animationReady = false;
    }
}
