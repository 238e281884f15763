/*
 * Adapts a driver session view model to RxJava callbacks, and the int kind picks which branch
 * runs. As a Consumer, kinds 0 and 1 turn runtime events and location reports into messages sent
 * through the owner, kind 3 logs unexpected errors, and any other kind stores a Boolean into the
 * owner's location tracker. As a Function, kind 2 reads the current orders state, kind 4 wraps
 * order messages into active trips, and any other kind builds a balance message. The kind must
 * match the interface the instance is used through, because each default branch casts its input
 * without a check.
 */
package app.bubble;

import app.api.Identifier;
import app.api.Money;
import app.api.StringEntry;
import kotlin.Unit;
import errors.ErrorUtils;
import app.navigation.BaseNavigator;
import app.driver3.DriverSessionViewModel;
import app.messages.BalanceMessage;
import app.messages.DriverProfile;
import app.messages.LocationEventType;
import app.messages.LocationStatsMessage;
import app.messages.OrderListMessage;
import app.messages.OrderMessage;
import app.messages.OrdersState;
import app.messages.RuntimeEventMessage;
import app.stats.LocationReport;
import app.stats.LocationStats;
import app.stats.RuntimeEvent;
import app.tripinfo.TripInfo;
import app.trips.ActiveTrip;

import stats.average.RunningAverage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Optional;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

public final class DataSyncHandler implements Consumer, Function {
    /**
     * Read by both accept and apply to choose a branch; it cannot change after construction.
     */
    public final int kind;
    public final DriverSessionViewModel owner;

    public DataSyncHandler(DriverSessionViewModel driverSessionViewModel, int kind) {
        this.kind = kind;
        this.owner = driverSessionViewModel;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                {
                    RuntimeEvent runtimeEvent = (RuntimeEvent) obj;
                    BaseNavigator session = this.owner;
                    // getClass here only forces a NullPointerException if the owner is null, so
                    // that happens before any message is built.
                    session.getClass();
                    Identifier identifier = runtimeEvent.orderId;
                    LocationEventType eventType = runtimeEvent.type;
                    Long time = runtimeEvent.time;
                    RuntimeEventMessage message = new RuntimeEventMessage();
                    message.orderId = identifier;
                    message.type = eventType;
                    message.time = time;
                    session.send(message);
                    return;
                }
            case 1:
                {
                    LocationReport report = (LocationReport) obj;
                    BaseNavigator session = this.owner;
                    session.getClass();
                    Identifier identifier = report.orderId;
                    LocationStatsMessage message = new LocationStatsMessage();
                    message.orderId = identifier;
                    LinkedList linkedList = new LinkedList();
                    LocationStats stats = report.stats;
                    // Each statistic becomes a string key/value entry, added in this fixed order.
                    linkedList.add(new StringEntry("noLocationsTime", String.valueOf(stats.noLocationsTime)));
                    linkedList.add(new StringEntry("noLocationTimePercent", String.valueOf(stats.noLocationTimePercent)));
                    linkedList.add(new StringEntry("locationFrom0MetersCount", String.valueOf(stats.locationsFrom0MetersCount)));
                    linkedList.add(new StringEntry("locationsFrom100MetersCount", String.valueOf(stats.locationsFrom100MetersCount)));
                    linkedList.add(new StringEntry("locationsFrom500MetersCount", String.valueOf(stats.locationsFrom500MetersCount)));
                    linkedList.add(new StringEntry("locationsFrom1000MetersCount", String.valueOf(stats.locationsFrom1000MetersCount)));
                    String str = report.standbyBucket;
                    // The standby bucket entry is added only when present, so a message holds six
                    // or seven parameters.
                    if (str != null) {
                        linkedList.add(new StringEntry("appStandbyBucket", str));
                    }
                    message.parameters = linkedList;
                    session.send(message);
                    return;
                }
            case 3:
                {
                    Throwable error = (Throwable) obj;
                    // Errors that ErrorUtils classifies as expected are dropped; only the rest
                    // reach the error log.
                    if (!ErrorUtils.isExpected(error)) {
                        this.owner.logger.error("Error on enabling channels.", error);
                    }
                    return;
                }
            default:
                // Auto-unboxing of the cast Boolean throws a NullPointerException if obj is null.
                this.owner.locationTracker.enabled = (Boolean) obj;
                return;
        }
    }

    @Override
    public final Object apply(Object obj) {
        DriverSessionViewModel owner = this.owner;
        switch (this.kind) {
            case 2:
                {
                    Unit unitValue = (Unit) obj;
                    // The Unit input is ignored; the result is an empty Optional while no orders
                    // state is set, otherwise the state held at the moment of the call.
                    return Optional.ofNullable((OrdersState) owner.ordersState);
                }
            case 4:
                {
                    ArrayList arrayList = ((OrderListMessage) obj).orders;
                    // A message without an order list gives an empty list instead of an error.
                    if (arrayList == null) {
                        return Single.just(Collections.EMPTY_LIST);
                    }
                    // Every trip built below shares this one RunningAverage instance from the
                    // owner.
                    RunningAverage runningAverage = owner.runningAverage;
                    ArrayList arrayList2 = new ArrayList(arrayList.size());
                    Iterator it = arrayList.iterator();
                    while (it.hasNext()) {
                        OrderMessage orderMessage = (OrderMessage) it.next();
                        ActiveTrip activeTrip = new ActiveTrip(runningAverage, orderMessage);
                        // Each trip also gets a TripInfo built from its own order details.
                        activeTrip.info = new TripInfo(orderMessage.details);
                        arrayList2.add(activeTrip);
                    }
                    return Single.just(arrayList2);
                }
            default:
                {
                    Optional optional = (Optional) obj;
                    owner.getClass();
                    BalanceMessage balanceMessage = new BalanceMessage();
                    // The wallet id is always Identifier.EMPTY.
                    balanceMessage.walletId = Identifier.EMPTY;
                    // A Money in the Optional is used as is; otherwise the fallback is zero in the
                    // profile's currency, or null when no driver profile is loaded. orElse
                    // evaluates its argument eagerly, so the zero Money is created even when the
                    // Optional has a value.
                    Money money = (Money) optional.orElse(((DriverProfile) owner.driverProfile) != null ? new Money(Long.valueOf(0L), ((DriverProfile) owner.driverProfile).currency) : null);
                    // The balance list always has exactly one element, and that element can be
                    // null.
                    balanceMessage.balance = Collections.singletonList(money);
                    return balanceMessage;
                }
        }
    }
}
