/*
 * Packs another set of small callbacks into one class, with kind choosing what each interface
 * method does: logging update failures and in-app messaging events, combining two values, testing
 * errors and navigation info, and mapping single values. The one-argument apply does most of the
 * work, turning order holders, heatmaps, campaign impressions, route data, wallet navigation
 * entries and places responses into the values later stream steps use. onSchedule, onSuccess and
 * run ignore kind and act the same for every instance.
 */
package app.messaging2;

import app.analytics.Analytics;

import app.api.Address2;
import app.api.Location2;
import app.api.Place;
import app.api.Point2;
import app.api.RouteData;
import app.api.RouteSegment;

import app.converters.ListSnapshot;
import app.geo.LocationUtils;

import app.map.MapHelper;
import app.mapping.MappingFunction;

import app.messages.HeatmapResponse;
import app.messages.PayloadWrapper;
import app.messages.PaymentMethodType;
import app.messages.PlacesResponse;
import app.messages.RouteAvoidance;

import app.orders.OrderHolder;

import dns.client.DnsFilterPredicate;
import errors.ErrorUtils;
import events.EventPayload;
import navigation.NavigationInfo;
import route.Route;
import kotlin.Unit;
import wallet.ResultHolder;
import wallet.WalletRequest;

import android.util.Log;

import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.gms.tasks.OnSuccessListener;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.TimeoutException;
import java.util.stream.Collectors;
import com.google.firebase.inappmessaging.internal.Logging;
import com.google.internal.firebase.inappmessaging.v1.CampaignProto;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.CampaignImpressionList;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.FetchEligibleCampaignsResponse;
import io.reactivex.rxjava3.functions.BiFunction;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;

/**
 * Each method switches on kind separately, so a kind chosen for one method falls to the default
 * branch of the others.
 */
public final class ResultCallbackAdapter implements Function, OnSuccessListener, Consumer, BiFunction, TransportScheduleCallback, Predicate,
        io.reactivex.functions.Consumer, io.reactivex.functions.Action, io.reactivex.functions.Function, io.reactivex.functions.Predicate {

    // Selects which of the callbacks this instance stands for.
    public final int kind;

    public ResultCallbackAdapter(int kind) {
        this.kind = kind;
    }

    /**
     * The scheduling outcome is ignored for every kind, including a non-null exception.
     */
    @Override public void onSchedule(Exception e) {}

    /**
     * Kind 2 ignores the value, kind 20 expects a Boolean, kind 21 a campaigns response, and kind
     * 17 logs a fixed text; every other kind expects a Throwable.
     */
    @Override public void accept(Object value) {
        switch (kind) {
            case 2:
                Analytics.logEvent("Update_Fail", new EventPayload(false, 1));
                return;
            case 17:
                Log.e("FIAM.Headless", "Impression store write failure");
                return;
            case 20:
                Logging.logi("App foreground rate limited ? : " + (Boolean) value);
                return;
            case 21: {
                FetchEligibleCampaignsResponse response = (FetchEligibleCampaignsResponse) value;
                Logging.logi("Successfully fetched " + response.getMessagesList().size() + " messages from backend");
                return;
            }
            default:
                Logging.logw("Cache write error: " + ((Throwable) value).getMessage());
                return;
        }
    }

    /**
     * Kind 7 maps each available order through a MappingFunction of kind 12 that carries the
     * active-trip Optional, keeping order and duplicates in a List; every other kind stores the
     * list with its timestamp in a ListSnapshot.
     */
    @Override public Object apply(Object first, Object second) {
        switch (kind) {
            case 7: {
                Collection availableOrders = (Collection) first;
                Optional activeTripOptional = (Optional) second;
                return (Collection) availableOrders.stream().map(new MappingFunction(activeTripOptional, 12)).collect(Collectors.toList());
            }
            default: {
                List list = (List) first;
                Long timestamp = (Long) second;
                return new ListSnapshot(list, timestamp);
            }
        }
    }

    @Override public void onSuccess(Object installationId) {
        Logging.logi("Starting InAppMessaging runtime with Installation ID " + (String) installationId);
    }

    @Override public void run() {
        Logging.logd("Rate limiter client write success");
    }

    /**
     * Kind 23 negates its flag, so false passes; kind 13 passes only timeouts; the default passes
     * only error code 4.
     */
    @Override public boolean test(Object value) {
        switch (kind) {
            case 13:
                return (Throwable) value instanceof TimeoutException;
            case 23:
                return !(Boolean) value;
            case 25:
                return "NAVIGATE_TO_NOTIFICATION_CENTER_TYPE".equals(((NavigationInfo) value).entries.get("NAVIGATION_INFO_TYPE"));
            default:
                return ErrorUtils.errorCode((Throwable) value) == 4;
        }
    }

    /**
     * Fixes kind at 4 and keeps no reference to the helper; no switch here has a case 4, so this
     * instance takes every default branch.
     */
    public ResultCallbackAdapter(MapHelper mapHelper) {
        this.kind = 4;
    }

    @Override public Object apply(Object value) {
        switch (kind) {
            case 0:
                // A holder with no order gives an empty Optional.
                return Optional.ofNullable(((OrderHolder) value).order);
            case 3:
                return ((HeatmapResponse) value).polygonStats;
            case 5:
                // An empty Optional maps to false.
                return (Boolean) ((Optional) value).orElse(Boolean.FALSE);
            case 6:
                return Unit.INSTANCE;
            case 8:
                // Kinds 8 and 10 filter into sets, dropping equal elements and order; kind 9
                // filters into a list, keeping both.
                return (Set) ((Collection) value).stream().filter(new DnsFilterPredicate(3)).collect(Collectors.toSet());
            case 9:
                return (Collection) ((Collection) value).stream().filter(new DnsFilterPredicate(7)).collect(Collectors.toList());
            case 10:
                return (Collection) ((Collection) value).stream().filter(new DnsFilterPredicate(8)).collect(Collectors.toSet());
            case 11:
                return Unit.INSTANCE;
            case 14: {
                RouteData route = ((app.messages.Message296) value).route;
                // With no route, the shared Route.EMPTY is returned instead of a Route over null.
                return route == null ? Route.EMPTY : new Route(route);
            }
            case 16:
                return ((ResultHolder) value).result;
            case 19:
                return ((CampaignImpressionList) value).getAlreadySeenCampaignsList();
            case 24: {
                CampaignProto.ThickContent message = (CampaignProto.ThickContent) value;
                int messageType = message.getContent().getMessageDetailsCase().ordinal();
                io.reactivex.Maybe result;
                // Ordinals are never negative, so only ordinals above 3 are filtered: ordinal 4,
                // for example, logs and yields an empty Maybe, while ordinal 2 passes the message
                // on unchanged.
                if (messageType != 0 && messageType != 1 && messageType != 2 && messageType != 3) {
                    Logging.logd("Filtering non-displayable message");
                    result = io.reactivex.Maybe.empty();
                } else {
                    result = io.reactivex.Maybe.just(message);
                }
                return result;
            }
            case 26: {
                NavigationInfo navigationInfo = (NavigationInfo) value;
                String walletId = (String) navigationInfo.entries.get("NAVIGATE_TO_WALLET_ID_KEY");
                Map entries = navigationInfo.entries;
                // Enum valueOf throws when the payment type entry is missing or names no constant,
                // before the request is built.
                PaymentMethodType paymentType = PaymentMethodType.valueOf((String) entries.get("NAVIGATE_TO_WALLET_API_PAYMENT_TYPE"));
                String moneyAmount = (String) entries.get("NAVIGATE_TO_WALLET_MONEY_AMOUNT");
                String paymentOrderKey = (String) entries.get("NAVIGATE_TO_WALLET_PAYMENT_ORDER_KEY");
                // The fifth argument is always null for requests built from navigation entries.
                return new WalletRequest(walletId, paymentType, moneyAmount, paymentOrderKey, null);
            }
            // An absent Optional, a null response or a null places list all give the immutable
            // empty list.
            case 27: {
                Optional optional = (Optional) value;
                List list = Collections.EMPTY_LIST;
                if (optional.isPresent()) {
                    PlacesResponse response = (PlacesResponse) optional.get();
                    ArrayList segments = null;
                    if (response != null) {
                        ArrayList places = response.places;
                        if (places != null) {
                            segments = new ArrayList<>(places.size());
                            int size = places.size();
                            int i = 0;
                            // The size is read once before the loop, and each place yields exactly
                            // one element, so indexes match: three places with a null in the
                            // middle give three elements with null at index 1.
                            while (i < size) {
                                Object item = places.get(i);
                                i++;
                                RouteSegment place = (RouteSegment) item;
                                Place segment;
                                if (place == null) {
                                    segment = null;
                                } else {
                                    Location2 location = place.location;
                                    Address2 address = place.address;
                                    // A place with no address gets a null label but still keeps
                                    // its point.
                                    String addressText = address != null ? address.text : null;
                                    Point2 point = LocationUtils.toPoint(location);
                                    segment = new Place();
                                    segment.point = point;
                                    segment.label = addressText;
                                }
                                segments.add(segment);
                            }
                        }
                    }
                    if (segments != null) {
                        list = segments;
                    }
                }
                return list;
            }
            default:
                // Every unlisted kind, kind 4 included, expects a PayloadWrapper and returns its
                // payload.
                return ((PayloadWrapper) value).payload;
        }
    }
}
