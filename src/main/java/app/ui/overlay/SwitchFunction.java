/*
 * Bundles many small RxJava callbacks into one class whose kind, fixed at construction, picks the
 * branch run in whichever interface the instance is used as: Function, Predicate, BiPredicate or
 * Consumer. Most Function branches cast the payload and wrap a field in an Optional, reduce a
 * collection to a Maybe or Optional, or pass the value through. The predicates filter expired
 * orders, unwrap booleans or compare location pairs and floats. Any kind without its own case
 * falls to each method's default branch.
 */
package app.ui.overlay;

import accounts.AccountState;
import app.api.Money;
import app.api.Place;
import app.api.Location2;
import app.driver.MarkersScreen;
import app.signin.MessageFormatter;
import app.driver.ViewFieldExtractor;
import dns.client.DnsFilterPredicate;
import app.topup.GatewayRepository;
import app.injection.AppComponent;
import app.sync.Job;
import app.models.ScreenState;
import kotlin.Unit;
import app.dispatch3.NotificationHelper;
import paymentoptions.OptionDetails;
import app.messages.TripDetails;
import app.orders.OrderHolder;
import states.OptionState;
import records.OptionRecord;
import entries.OptionEntry;
import app.profile.ProfileDetails;
import app.messages.OfferStatus;
import app.messages.ApiStripeConnectLinkResponse;
import app.protocol.Message;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.observables.GroupedObservable;
import app.fetch.ResultWrapper;
import io.reactivex.rxjava3.functions.BiPredicate;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;
import app.session2.ConnectionState;
import util.tuple.Pair2;
import app.util.HttpHeader;
import app.geo.LocationUtils;

import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;

public final class SwitchFunction implements Function, Predicate, BiPredicate, Consumer {

    public final int kind;
    
    public SwitchFunction(int kind) {
        this.kind = kind;
    }

    /**
     * The component argument is not stored; only the kind is kept.
     */
    public SwitchFunction(AppComponent component, int kind) {
        this.kind = kind;
    }
    
    @Override
    public Object apply(Object payload) {
        switch (kind) {
            case 23: {
                String qr = (String) payload;
                return qr;
            }
            // Discards the string and signals completion with Unit.
            case 22: {
                String qr = (String) payload;
                return Unit.INSTANCE;
            }
    
            case 13: {
                Money payload_ = (Money) payload;
                return Optional.of(payload_);
            }
            case 28: {
                MarkersScreen markersScreen = (MarkersScreen) payload;
                return Optional.ofNullable(markersScreen.markerData);
            }
            case 27: {
                ScreenState screen = (ScreenState) payload;
                return Optional.ofNullable(
                        screen.topUp.value
                );
            }
            // Duplicates in the list collapse into a set.
            case 6: {
                List payload_ = (List) payload;
                return new HashSet<>(payload_);
            }
            case 24: {
                List tasks = (List) payload;
                return (List) tasks
                        .stream()
                        .filter(new DnsFilterPredicate(2))
                        .collect(Collectors.toList());
            }
    
            // Yields the job only when the collection holds exactly one; an empty collection or
            // one with two or more jobs gives an empty Maybe.
            case 20: {
                Collection payload_ = (Collection) payload;
                if (payload_.size() == 1) {
                    Job job = (Job) payload_.iterator().next();
                    return Maybe.just(job);
                } else {
                    return Maybe.empty();
                }
            }
            // An empty Optional becomes an empty Maybe; a present value is mapped by the extractor
            // of kind 14.
            case 12: {
                Optional payload_ = (Optional) payload;
                return payload_
                        .map(
                                new ViewFieldExtractor(14)
                        )
                        .orElse(Maybe.empty());
            }
            // Ignores the collection and completes at once.
            case 17: {
                Collection presenters = (Collection) payload;
                return Completable.complete();
            }
            // Collects the whole group into a list, then maps that list through a wrapper that
            // also holds the group.
            case 3: {
                GroupedObservable payload_ = (GroupedObservable) payload;
                Single single = payload_.toList();
                final ResultWrapper function = new ResultWrapper(payload_, 1);
                return single.map(function);
            }
            case 1: {
                return (Message) payload;
            }
            case 2: {
                return (Message) ((HttpHeader) payload).first;
            }
            // Takes the first element in the collection's iteration order; an empty collection
            // gives an empty Optional.
            case 4: {
                Collection payload_ = (Collection) payload;
                if (payload_.isEmpty()) {
                    return Optional.empty();
                } else {
                    return Optional.of((GatewayRepository) payload_.iterator().next());
                }
            }
            // Kinds 7 and 9 read the secondary detail of their records, and kind 8 reads the
            // primary one; a null detail gives an empty Optional.
            case 7: {
                OptionRecord payload_ = (OptionRecord) payload;
                OptionDetails orderDetails = (OptionDetails) payload_.details;
                return Optional.ofNullable(orderDetails.secondary);
            }
            case 8: {
                OptionEntry payload_ = (OptionEntry) payload;
                OptionDetails orderDetails = (OptionDetails) payload_.details;
                return Optional.ofNullable(orderDetails.primary);
            }
            case 9: {
                OptionState payload_ = (OptionState) payload;
                OptionDetails orderDetails = (OptionDetails) payload_.details;
                return Optional.ofNullable(orderDetails.secondary);
            }
            // Returns the pair's first value, which must be a Long.
            case 0: {
                Long totalFee = (Long) ((Pair2) payload).first;
                return totalFee;
            }
            // Kinds 10 and 11 ignore the state and always map it to true.
            case 10: {
                AccountState payload_ = (AccountState) payload;
                return Boolean.TRUE;
            }
            case 11: {
                ConnectionState payload_ = (ConnectionState) payload;
                return Boolean.TRUE;
            }
            case 25: {
                ApiStripeConnectLinkResponse locationInfo = (ApiStripeConnectLinkResponse) payload;
                return
                        Optional.ofNullable(
                                locationInfo.stripeConnectUrl
                        );
            }
            // Every kind without its own case reads a profile's display name.
            default: {
                ProfileDetails profile = (ProfileDetails) payload;
                return Optional.ofNullable(profile.displayName);
            }
        }
    }
    
    @Override
    public boolean test(Object payload) {
        switch (kind) {
            // Lets an order through unless its trip status is EXPIRED.
            case 5: {
                OrderHolder payload_ = (OrderHolder) payload;
                TripDetails order = (TripDetails) payload_.order;
                return !(order.status == OfferStatus.EXPIRED);
            }
            // Kind 14 and the default branch both pass the Boolean payload through unchanged.
            case 14: {
                boolean payload_ = (Boolean) payload;
                return payload_;
            }
            default: {
                boolean payload_ = (Boolean) payload;
                return payload_;
            }
        }
    }
    
    @Override
    public boolean test(Object one, Object two) {
        switch (kind) {
            // The pairs count as equal only when their locations match under sameLocation with
            // false, their places share a point, and their place ids are equal (two null ids count
            // as equal).
            case 16: {
                HttpHeader first = (HttpHeader) one;
                HttpHeader second = (HttpHeader) two;
                Location2 location = (Location2) first.first;
                Location2 location2 = (Location2) second.first;
                if (
                        LocationUtils.sameLocation(location, location2, false)
                ) {
                    Place place = (Place) first.second;
                    Place place2 = (Place) second.second;
                    return
                            LocationUtils.samePoint(place.point, place2.point) &&
                                    Objects.equals(place.placeId, place2.placeId);
                } else {
                    return false;
                }
            }
            // Float.equals compares bit patterns, so two NaN values count as equal while 0.0 and
            // -0.0 do not; two nulls are also equal.
            default: {
                Float latest = (Float) one;
                Float prev = (Float) two;
                return Objects.equals(latest, prev);
            }
        }
    }
    
    @Override
    public void accept(Object payload) {
        switch (kind) {
            // Kind 18 logs the error through the notification helper's logger.
            case 18: {
                Throwable ex = (Throwable) payload;
                NotificationHelper.logger.log(ex);
                return;
            }
            // Any other kind casts the payload to Message and does nothing more.
            default: {
                Message payload_ = (Message) payload;
                return;
            }
        }
    }
}
