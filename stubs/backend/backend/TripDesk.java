package backend;

import app.api.Currency;
import app.api.Identifier;
import app.api.Location2;
import app.api.Money;
import app.api.Partner;
import app.api.RouteSegment;
import app.api.UnitSystem;
import app.messages.AcceptOfferRequest;
import app.messages.AuthorizationTransaction;
import app.messages.CalculationType;
import app.messages.ConfirmCostRequest;
import app.messages.DeclineOfferRequest;
import app.messages.Estimation;
import app.messages.JobsRequest;
import app.messages.OfferResponse;
import app.messages.Order;
import app.messages.OrderDetails;
import app.messages.OrderListMessage;
import app.messages.OrderPrices;
import app.messages.OrderState;
import app.messages.OrderStateUpdateRequest;
import app.messages.OrderStatus;
import app.messages.OrderStatusMessage;
import app.messages.OrdersState;
import app.messages.PaymentRequest;
import app.messages.PerMeasurementCost;
import app.messages.RatingRequest;
import app.messages.StatusChangeResult;
import app.messages.StatusResult;
import app.messages.Tariff;
import app.messages.TariffType;
import app.messages.Taximeter;
import app.messages.TaximeterMode;
import app.messages.TransactionDirection;
import app.messages.TransactionType;
import app.messages.TransactionsMessage;
import app.messages.TransactionsRequest;
import app.messages.TripDetails;
import app.messages.VehicleType;
import app.protocol.Message;
import java.util.ArrayList;
import java.util.List;

/**
 * Backend stand-in (stubs/backend/): the driver's orders and trips. Going online or offline (P7.F5) sets the
 * driver record's switch and is answered with a StatusChangeResult, then the driver's status goes out as message
 * 610. While the driver is online with nothing open or running, each location report (and going online with a
 * known place) brings an offer (message 402) whose pick-up lies a few hundred metres from the driver's last
 * place and whose drop-off lies a few kilometres on; its price comes from that distance by the desk's tariff
 * (BASE plus PER_KM), or, with fixedPrice set, it is the fixed price of the trip (its fare, and the offer can be
 * declined); with driverPriced set the tariff leaves the price to the driver, and the fare is the cost confirmed. Accepting or declining the offer is answered with an OfferResponse; an accepted order keeps the
 * arrival time the accept gives and is one to drive now, so the driver sets off to the pick-up (STARTED) and it follows the steps the driver
 * reports (OrderStateUpdateRequest, answered empty), and once finished its fare comes from the distance
 * driven with the passenger (the planned one when no location came meanwhile) and the time the trip took.
 * A finished trip's cost, once the driver confirms it (ConfirmCostRequest), waits for its payment (PAYMENT).
 * Each time an order is accepted or moves (a step, a cost confirmed, a payment, a rating), the driver's
 * orders go out (OrdersState, message 11960): every accepted order not yet paid and rated, with its state,
 * stops, tariff, price, details (its route, as its offer gave them) and, once finished, its fare (prices) and payments; the order the driver is on (the
 * running one, else the first not yet paid and rated) is the first of them (activeOrderId, none once all are
 * done), and the driver's status names it; while it rides, its taximeter (the metres driven and the minutes) goes
 * with them, again at each location report. The payment and the rating are kept with the order; a paid trip's
 * earning joins the account's transactions (AccountDesk's list, each carrying the balance after it, as the app
 * reads the balance from the latest), sent to the app then (the earning alone) and on request (those of the generation
 * asked); the recent jobs are the finished trips, with their prices, payments and fare. An order's route points (RoutePointsRequest) are its stops;
 * its estimated route (EstimationTripRouteRequest) its planned length, the time at the desk's speed and its line
 * from the pick-up to the drop-off (scheduled orders' too).
 * The offer's places are made from the driver's place and the order's number (each order lies in another
 * direction), not from a map.
 * Scheduled orders (scheduled, added by schedule: a pick-up time, places, a price from the tariff) are kept apart
 * from these: a signed-in session gets, at sign-in and whenever one is added, each open one as a preorder offer
 * (402 with its pick-up time) and the taken ones among the driver's orders (ASSIGNED, with their time); accepting
 * an open one (AcceptOfferRequest) takes it for the driver (ASSIGNED, answered OK, the orders go out again),
 * declining it leaves it to others.
 */
public final class TripDesk implements Desk {
    /** The desk's tariff, in cents of CURRENCY: a base fare, per kilometre and per minute. */
    public static final long BASE = 250, PER_KM = 120, PER_MINUTE = 30;
    public static final Currency CURRENCY = Currency.USD;
    /** How long an offer stays open; the speed the arrival time is reckoned at (metres a minute, 30 km/h). */
    public static final long OFFER_MILLIS = 120_000L, METRES_A_MINUTE = 500L;

    public final List<TripOrder> orders = new ArrayList<>();
    /** The scheduled orders: offered to the driver (state null) or taken (ASSIGNED); see schedule. */
    public final List<TripOrder> scheduled = new ArrayList<>();
    /** Whether the desk's tariff is a fixed-price one (AUTO_FIXED_COST): a trip's fare is its price, and its offer can be declined. */
    public boolean fixedPrice;
    /** Whether the desk's tariff leaves the price to the driver (no calculation, the total editable): a trip's fare is the cost the driver confirms. */
    public boolean driverPriced;
    /** Whether the driver has reported a place yet (the driver record's lat/lon hold it). */
    public boolean located;

    @Override
    public boolean handle(Session session, Message message) {
        if (answerScheduled(session, message)) {
            return true;
        }
        if (message instanceof P7.F5) {
            setOnline(session, ((P7.F5) message).a);
        } else if (message instanceof model.LocationUpdate) {
            locate(session, ((model.LocationUpdate) message).location);
        } else if (message instanceof AcceptOfferRequest) {
            answerOffer(session, ((AcceptOfferRequest) message).tripId, ((AcceptOfferRequest) message).estimation);
        } else if (message instanceof DeclineOfferRequest) {
            answerOffer(session, ((DeclineOfferRequest) message).tripId, null);
        } else if (message instanceof OrderStateUpdateRequest) {
            step(session, (OrderStateUpdateRequest) message);
        } else if (message instanceof ConfirmCostRequest) {
            confirmCost(session, (ConfirmCostRequest) message);
        } else if (message instanceof PaymentRequest) {
            pay(session, (PaymentRequest) message);
        } else if (message instanceof RatingRequest) {
            rate(session, (RatingRequest) message);
        } else if (message instanceof JobsRequest) {
            session.send(jobs());
        } else if (message instanceof TransactionsRequest) {
            TransactionsMessage page = transactions(account(session));
            page.transactions.removeIf(t -> !java.util.Objects.equals(t.generation, ((TransactionsRequest) message).generation));
            session.backend.print("transactions of generation " + ((TransactionsRequest) message).generation + ": " + page.transactions.size());
            session.send(page);
        } else if (message instanceof app.messages.RoutePointsRequest) {
            session.send(routePoints(session, (app.messages.RoutePointsRequest) message));
        } else if (message instanceof app.messages.EstimationTripRouteRequest) {
            session.send(estimatedRoute(session, (app.messages.EstimationTripRouteRequest) message));
        } else {
            return false;
        }
        return true;
    }

    void setOnline(Session session, OrderStatus asked) {
        Driver driver = session.driver;
        driver.online = asked != OrderStatus.OFFLINE;
        StatusChangeResult result = new StatusChangeResult();
        result.success = true;
        result.status = StatusResult.OK;
        session.send(result);
        session.backend.print("driver " + (driver.online ? "online" : "offline"));
        sendStatus(session);
        if (driver.online) {
            offerIfFree(session);
        }
    }

    void locate(Session session, Location2 location) {
        if (location == null || location.latitude == null || location.longitude == null) {
            return;
        }
        Driver driver = session.driver;
        TripOrder trip = running();
        boolean riding = located && trip != null && trip.state == OrderState.TRANSFERRING;
        if (riding) {
            trip.driven += metres(driver.lat, driver.lon, location.latitude, location.longitude);
        }
        driver.lat = location.latitude;
        driver.lon = location.longitude;
        located = true;
        if (riding) {
            pushOrders(session);
        }
        if (driver.online) {
            offerIfFree(session);
        }
    }

    /** An offer near the driver, when online, placed and neither offered nor on a trip already. */
    void offerIfFree(Session session) {
        long now = System.currentTimeMillis();
        for (TripOrder order : orders) {
            if (order.open(now) || order.running()) {
                return;
            }
        }
        if (!located) {
            return;
        }
        Driver driver = session.driver;
        long number = orders.size() + 1;
        // Each order lies in another direction: the pick-up 400 m off, the drop-off 3 km beyond it.
        double bearing = Math.toRadians(number * 67 % 360);
        double[] pickup = move(driver.lat, driver.lon, bearing, 400);
        double[] dropoff = move(pickup[0], pickup[1], bearing + Math.PI / 4, 3000);
        long arriveDistance = metres(driver.lat, driver.lon, pickup[0], pickup[1]);
        long arriveTime = arriveDistance * 60_000L / METRES_A_MINUTE;
        long distance = metres(pickup[0], pickup[1], dropoff[0], dropoff[1]);
        long price = BASE + PER_KM * distance / 1000;
        TripOrder order = new TripOrder(number, pickup[0], pickup[1], dropoff[0], dropoff[1], arriveDistance,
                arriveTime, distance, price, now, now + OFFER_MILLIS);
        order.fixedPrice = fixedPrice;
        order.driverPriced = driverPriced;
        orders.add(order);
        session.push(offer(order));
        session.backend.print("offer " + number + ": pick-up " + arriveDistance + " m away, " + distance + " m trip, price "
                + price + " " + CURRENCY);
    }

    TripDetails offer(TripOrder order) {
        TripDetails details = new TripDetails();
        details.id = order.offerId;
        details.orderId = order.orderId;
        details.tariff = tariff(order);
        details.createdAt = order.offeredAt;
        details.expiresAt = order.expiresAt;
        details.arriveTime = order.arriveTime;
        details.arriveDistance = order.arriveDistance;
        PerMeasurementCost perKm = new PerMeasurementCost();
        perKm.cost = money(PER_KM);
        perKm.measurement = UnitSystem.METRIC;
        details.perMeasurement = perKm;
        details.estimation = estimation(order, order.price);
        details.order = details(order);
        return details;
    }

    /** The order's details, as its offer and the driver's orders carry them: its route, the pick-up and the drop-off. */
    static OrderDetails details(TripOrder order) {
        OrderDetails details = new OrderDetails();
        details.waypoints = new ArrayList<>();
        details.waypoints.add(stop(order.pickupLat, order.pickupLon, order.offeredAt));
        details.waypoints.add(stop(order.dropoffLat, order.dropoffLon, order.offeredAt));
        return details;
    }

    /** A stop at lat/lon; its label (the address the app shows) is the place written out, as no map names it. */
    static RouteSegment stop(double lat, double lon, long at) {
        RouteSegment stop = new RouteSegment();
        stop.location = new Location2(lat, lon, at);
        stop.label = String.format(java.util.Locale.ROOT, "%.5f, %.5f", lat, lon);
        return stop;
    }

    static Estimation estimation(TripOrder order, long cost) {
        Estimation estimation = new Estimation();
        estimation.arriveTime = order.arriveTime;
        estimation.arriveDistance = order.arriveDistance;
        estimation.sourceLocation = new Location2(order.pickupLat, order.pickupLon, order.offeredAt);
        estimation.cost = money(cost);
        return estimation;
    }

    /**
     * The order's tariff, its rates those the prices and fares are reckoned by: fixed, the price offered is the fare;
     * priced by the driver, no calculation and the total for the driver to set.
     */
    static Tariff tariff(TripOrder order) {
        boolean fixed = order.fixedPrice;
        Tariff tariff = new Tariff();
        tariff.tariffId = new Identifier(3L, 1L);
        tariff.taximeterMode = TaximeterMode.TIME_AND_MILEAGE;
        tariff.vehicleType = VehicleType.fromValue(1);
        tariff.tariffType = TariffType.PRECISE;
        tariff.calculation = fixed ? CalculationType.AUTO_FIXED_COST : order.driverPriced ? CalculationType.DISABLED : CalculationType.AUTO;
        tariff.driverCanSetCost = order.driverPriced;
        tariff.futureBooking = false;
        tariff.startPrice = BASE;
        tariff.pricePerKilometer = PER_KM;
        tariff.pricePerHour = PER_MINUTE * 60;
        // No passenger's number is given (none is connected): the tariff masks it, the app's chat reaches the passenger.
        tariff.enableCallMasking = true;
        return tariff;
    }

    /** Accepts the offer with the driver's estimation (its arrival time to the pick-up, when it gives one), or declines it (null). */
    void answerOffer(Session session, Identifier offerId, Estimation accepted) {
        boolean accept = accepted != null;
        TripOrder order = byId(offerId);
        OfferResponse response = new OfferResponse();
        if (order == null || !order.open(System.currentTimeMillis())) {
            response.result = StatusResult.STATUS_UPDATE_FAILED;
            session.send(response);
            session.backend.print("offer " + offerId + " is not open: " + (accept ? "accept" : "decline") + " refused");
            return;
        }
        response.result = StatusResult.OK;
        if (accept) {
            order.state = OrderState.STARTED;
            if (accepted.arriveTime > 0) {
                order.arriveTime = accepted.arriveTime;
            }
        } else {
            order.declined = true;
        }
        session.send(response);
        session.backend.print("offer " + order.number + (accept ? " accepted: trip to the pick-up" : " declined"));
        if (accept) {
            session.backend.print("order " + order.number + ": at the pick-up in " + order.arriveTime / 1000 + " s");
        }
        if (accept) {
            pushOrders(session);
            sendStatus(session);
        }
    }

    void step(Session session, OrderStateUpdateRequest request) {
        TripOrder order = byId(request.userId);
        if (order == null || !order.running() || request.state == null || request.state.code <= order.state.code) {
            session.backend.print("order step " + request.state + " refused");
            return;
        }
        long now = System.currentTimeMillis();
        order.state = request.state;
        order.steps.put(request.state, now);
        if (request.state == OrderState.TRANSFERRING) {
            order.startedAt = now;
        }
        if (request.state.code >= OrderState.REVIEW_SUMMARY.code && !order.finished()) {
            order.finishedAt = now;
            long metres = order.driven > 0 ? order.driven : order.distance;
            long minutes = order.startedAt > 0 ? (now - order.startedAt) / 60_000L : 0;
            order.fare = order.fixedPrice ? order.price : BASE + PER_KM * metres / 1000 + PER_MINUTE * minutes;
        }
        session.backend.print("order " + order.number + " " + order.state + (order.finished() ? ", fare " + order.fare : ""));
        pushOrders(session);
        if (!order.running()) {
            sendStatus(session);
        }
    }

    /** The driver confirms the finished trip's cost: the order waits for its payment (PAYMENT). */
    void confirmCost(Session session, ConfirmCostRequest request) {
        TripOrder order = byId(request.orderId);
        if (order == null || !order.finished() || order.state != OrderState.REVIEW_SUMMARY) {
            session.backend.print("cost confirmation refused");
            return;
        }
        order.state = OrderState.PAYMENT;
        if (order.driverPriced && request.cost != null && request.cost.amount != null) {
            order.fare = request.cost.amount;
        }
        session.backend.print("order " + order.number + " PAYMENT of " + order.fare
                + (request.cost != null && request.cost.amount != null ? " (confirmed " + request.cost.amount + ")" : ""));
        pushOrders(session);
    }

    void pay(Session session, PaymentRequest request) {
        TripOrder order = byId(request.orderId);
        if (order == null || !order.finished() || request.amount == null || request.amount.amount == null) {
            session.backend.print("payment refused");
            return;
        }
        order.paid += request.amount.amount;
        order.paidBy = request.method;
        session.backend.print("order " + order.number + " paid " + order.paid + " of " + order.fare + " by " + request.method);
        boolean settled = order.paid >= order.fare && order.running();
        if (settled) {
            order.state = OrderState.FINISHED_PAID;
        }
        pushOrders(session);
        if (settled) {
            sendStatus(session);
            session.push(Ladder.of(session));
        }
        AccountDesk account = account(session);
        if (account != null) {
            // The trip's earning joins the account's transactions, each carrying the balance after it.
            AuthorizationTransaction t = new AuthorizationTransaction();
            t.generation = account.generation;
            t.id = order.orderId;
            t.amount = account.balance() + request.amount.amount;
            t.change = request.amount.amount;
            t.currency = CURRENCY;
            t.type = order.paidBy == Partner.CREDIT_CARD ? TransactionType.ORDER_PAYMENT_CREDIT_CARD : TransactionType.ORDER_PAYMENT_CASH;
            t.direction = TransactionDirection.CREDIT;
            t.createdAt = System.currentTimeMillis();
            t.description = "Trip " + order.number;
            account.transactions.add(0, t);
            session.backend.print("balance " + t.amount + " " + CURRENCY);
            session.push(AccountDesk.transactionsMessage(t));
        }
    }

    void rate(Session session, RatingRequest request) {
        TripOrder order = byId(request.identifier);
        if (order == null || !order.finished()) {
            session.backend.print("rating refused");
            return;
        }
        order.rating = request.rating;
        order.ratingComment = request.comment;
        session.backend.print("order " + order.number + " rated " + request.rating);
        pushOrders(session);
        sendStatus(session);
    }

    /** Pushes the driver's orders (OrdersState): the accepted orders not yet done, the one the driver is on first, and each one's details. */
    void pushOrders(Session session) {
        OrdersState state = new OrdersState();
        state.orders = new ArrayList<>();
        state.details = new ArrayList<>();
        TripOrder active = active();
        for (TripOrder trip : orders) {
            if (trip.held()) {
                int at = trip == active ? 0 : state.orders.size();
                state.orders.add(at, order(trip));
                state.details.add(at, details(trip));
            }
        }
        // The scheduled orders the driver took, each with its time.
        for (TripOrder trip : scheduled) {
            if (trip.held()) {
                state.orders.add(scheduledOrder(trip));
                state.details.add(details(trip));
            }
        }
        state.activeOrderId = active == null ? null : active.orderId;
        if (active != null && active.state == OrderState.TRANSFERRING) {
            // The ride's taximeter: the metres driven so far and the whole minutes since it began, as the fare counts them.
            long minutes = (System.currentTimeMillis() - active.startedAt) / 60_000L;
            state.taximeter = new Taximeter(tariff(active).speedLimit, 0L, minutes * 60_000L, (double) active.driven);
        }
        session.push(state);
    }

    /**
     * Keeps a scheduled order: picked up at pickup at the time at and driven to dropoff, priced by the tariff for that
     * distance; offered to the driver (taken false) or already the driver's (ASSIGNED). The signed-in sessions get
     * the scheduled orders again at once. Gives it.
     */
    public TripOrder schedule(double pickupLat, double pickupLon, double dropoffLat, double dropoffLon, long at, boolean taken) {
        long now = System.currentTimeMillis();
        long distance = metres(pickupLat, pickupLon, dropoffLat, dropoffLon);
        // Numbered apart from the orders to drive now (their numbers count those).
        TripOrder order = new TripOrder(1000 + scheduled.size() + 1, pickupLat, pickupLon, dropoffLat, dropoffLon, 0, 0,
                distance, BASE + PER_KM * distance / 1000, now, at);
        order.scheduledAt = at;
        order.state = taken ? OrderState.ASSIGNED : null;
        scheduled.add(order);
        for (Session session : new ArrayList<>(signedIn)) {
            if (!session.closed) {
                sendScheduled(session, false);
            }
        }
        return order;
    }

    /** The sessions signed in (SessionDesk tells each, see sendScheduled), which get the scheduled orders as they change. */
    final List<Session> signedIn = new ArrayList<>();

    /** The session signed in: it gets the scheduled orders (see sendScheduled) now and as they are added. */
    public static void sendScheduled(Session session) {
        for (Desk desk : session.backend.desks) {
            if (desk instanceof TripDesk) {
                ((TripDesk) desk).signedIn.add(session);
                ((TripDesk) desk).sendScheduled(session, true);
            }
        }
    }

    /** Sends session the scheduled orders: each open one as a preorder offer, the taken ones among its orders (none: nothing). */
    void sendScheduled(Session session, boolean signingIn) {
        if (scheduled.isEmpty()) {
            return;
        }
        long now = System.currentTimeMillis();
        for (TripOrder order : scheduled) {
            if (order.open(now)) {
                session.push(scheduledOffer(order));
            }
        }
        pushOrders(session);
        session.backend.print("scheduled orders" + (signingIn ? " at sign-in: " : ": ") + scheduled.stream().filter(o -> o.open(now)).count()
                + " offered, " + scheduled.stream().filter(TripOrder::held).count() + " taken");
    }

    /** A scheduled order's offer: the order's offer with its pick-up time. */
    TripDetails scheduledOffer(TripOrder order) {
        TripDetails details = offer(order);
        details.pickupTime = order.scheduledAt;
        return details;
    }

    /** A taken scheduled order as the app holds it: the order with its time, assigned to the driver. */
    static Order scheduledOrder(TripOrder trip) {
        Order order = order(trip);
        order.scheduledTime = trip.scheduledAt;
        order.assignee = new Identifier(5L, 1L);
        return order;
    }

    /**
     * The driver's answer to a scheduled order's offer (accept or decline): accepted while open, the order is the
     * driver's (ASSIGNED) and the driver's orders go out again. False for a message that is no such answer.
     */
    boolean answerScheduled(Session session, Message message) {
        Identifier offerId = message instanceof AcceptOfferRequest ? ((AcceptOfferRequest) message).tripId
                : message instanceof DeclineOfferRequest ? ((DeclineOfferRequest) message).tripId : null;
        TripOrder order = null;
        for (TripOrder kept : scheduled) {
            order = offerId != null && same(offerId, kept.offerId) ? kept : order;
        }
        if (order == null) {
            return false;
        }
        boolean accept = message instanceof AcceptOfferRequest;
        OfferResponse response = new OfferResponse();
        response.result = order.open(System.currentTimeMillis()) ? StatusResult.OK : StatusResult.STATUS_UPDATE_FAILED;
        if (response.result == StatusResult.OK && accept) {
            order.state = OrderState.ASSIGNED;
        } else if (response.result == StatusResult.OK) {
            order.declined = true;
        }
        session.send(response);
        session.backend.print("scheduled order " + order.number + (response.result != StatusResult.OK ? " is not open" : accept ? " taken" : " declined"));
        if (response.result == StatusResult.OK && accept) {
            pushOrders(session);
        }
        return true;
    }

    /** The order the driver is on: the running one, else the first not yet paid and rated; null with none. */
    TripOrder active() {
        TripOrder trip = running();
        if (trip != null) {
            return trip;
        }
        for (TripOrder held : orders) {
            if (held.held()) {
                return held;
            }
        }
        return null;
    }

    /** The order as the app holds it: its state, stops, tariff and price, and once finished its fare and payments. */
    static Order order(TripOrder trip) {
        Order order = new Order();
        order.id = trip.orderId;
        order.state = trip.state;
        order.updatedAt = trip.finishedAt > 0 ? trip.finishedAt : trip.startedAt > 0 ? trip.startedAt : trip.offeredAt;
        order.tariff = tariff(trip);
        // The driver sees the order's prices (nothing hidden).
        order.driverSettings = new app.messages.DriverSettings();
        order.estimation = estimation(trip, trip.price);
        // Its log: the states the driver reported and when (the trip page's timers count from them).
        order.log = new app.messages.OrderLog();
        order.log.events = new ArrayList<>();
        for (java.util.Map.Entry<OrderState, Long> step : trip.steps.entrySet()) {
            app.messages.OrderEvent event = new app.messages.OrderEvent();
            event.state = step.getKey();
            event.time = step.getValue();
            order.log.events.add(event);
        }
        order.stops = new ArrayList<>();
        order.stops.add(stop(trip.pickupLat, trip.pickupLon, trip.offeredAt));
        order.stops.add(stop(trip.dropoffLat, trip.dropoffLon, trip.offeredAt));
        if (trip.finished()) {
            order.prices = new OrderPrices();
            order.prices.totalCost = order.prices.tripCost = order.prices.tariffCost = money(trip.fare);
            if (trip.paid > 0) {
                // The payment the driver took, as one paid record.
                app.api.Payment payment = new app.api.Payment();
                payment.paymentId = new Identifier(4L, trip.number);
                payment.referenceId = trip.orderId;
                payment.method = payment.partner = trip.paidBy != null ? trip.paidBy : Partner.CASH;
                payment.money = money(trip.paid);
                payment.authorProfileId = payment.payerProfileId = new Identifier(5L, 1L);
                payment.paymentStatus = app.api.PaymentStatus.PAID;
                payment.requestedAt = payment.completedAt = trip.finishedAt;
                order.payments = new ArrayList<>();
                order.payments.add(payment);
            }
        }
        order.paymentInfo = paymentInfo(order.payments);
        return order;
    }

    /**
     * Pushes the driver's status (610): busy for the running order, else as the switch stands; it names
     * the order the driver is on (the app takes a status for that order only, see pushOrders).
     */
    void sendStatus(Session session) {
        TripOrder trip = running();
        OrderStatusMessage status = new OrderStatusMessage();
        TripOrder active = active();
        status.orderId = active == null ? null : active.orderId;
        status.status = trip != null ? OrderStatus.BUSY : session.driver.online ? OrderStatus.ONLINE : OrderStatus.OFFLINE;
        session.push(status);
    }

    /** The recent jobs: the finished trips, newest first. */
    OrderListMessage jobs() {
        OrderListMessage list = new OrderListMessage();
        list.orders = new ArrayList<>();
        for (int i = orders.size() - 1; i >= 0; i--) {
            TripOrder trip = orders.get(i);
            if (trip.finished()) {
                Order order = new Order();
                order.id = trip.orderId;
                order.state = trip.state;
                order.updatedAt = trip.finishedAt;
                order.tariff = tariff(trip);
                order.estimation = estimation(trip, trip.fare);
                order.stops = new ArrayList<>();
                order.stops.add(stop(trip.pickupLat, trip.pickupLon, trip.offeredAt));
                order.stops.add(stop(trip.dropoffLat, trip.dropoffLon, trip.offeredAt));
                recentDetails(trip, order);
                list.orders.add(order);
            }
        }
        return list;
    }

    /**
     * A recent job's details: its prices and payments (as the driver's orders carry them) and its fare (the
     * trip's start, how long it took, the tariff's base fare).
     */
    static void recentDetails(TripOrder trip, Order order) {
        Order held = order(trip);
        order.prices = held.prices;
        order.payments = held.payments;
        order.paymentInfo = held.paymentInfo;
        order.fare = new app.messages.OrderFareDetails();
        order.fare.startTime = trip.startedAt;
        order.fare.duration = trip.finishedAt - trip.startedAt;
        order.fare.baseFare = money(BASE);
    }

    /** An order's payment records: those paid in the app (a cash payment the driver takes is none of them). */
    static app.messages.PaymentInfo paymentInfo(List<app.api.Payment> payments) {
        app.messages.PaymentInfo info = new app.messages.PaymentInfo();
        info.records = new ArrayList<>();
        for (app.api.Payment payment : payments == null ? new ArrayList<app.api.Payment>() : payments) {
            if (payment.partner != Partner.CASH) {
                info.records.add(payment);
            }
        }
        return info;
    }

    /** The points of an order's route: its stops (the pick-up, then the drop-off); none for an order not kept. */
    app.messages.MessageType041 routePoints(Session session, app.messages.RoutePointsRequest request) {
        app.messages.MessageType041 answer = new app.messages.MessageType041();
        answer.points = new ArrayList<>();
        TripOrder trip = byId(request.orderId);
        if (trip != null) {
            answer.points.add(new app.api.Point2(trip.pickupLat, trip.pickupLon));
            answer.points.add(new app.api.Point2(trip.dropoffLat, trip.dropoffLon));
        }
        session.backend.print("route of order " + (trip == null ? request.orderId : trip.number) + ": " + answer.points.size() + " points");
        return answer;
    }

    /**
     * An order's estimated route (the answer to EstimationTripRouteRequest, message 296): its planned length, the time
     * it takes at the desk's speed, and its line from the pick-up to the drop-off as an encoded polyline. The order
     * is one to drive now or a scheduled one, named by its order or offer id; none for an order not kept.
     */
    app.messages.Message296 estimatedRoute(Session session, app.messages.EstimationTripRouteRequest request) {
        app.messages.Message296 answer = new app.messages.Message296();
        TripOrder trip = byId(request.orderId);
        for (TripOrder kept : scheduled) {
            boolean named = request.orderId != null && same(request.orderId, kept.orderId) || request.offerId != null && same(request.offerId, kept.offerId);
            trip = trip == null && named ? kept : trip;
        }
        if (trip == null) {
            session.backend.print("estimated route of order " + request.orderId + ": none");
            return answer;
        }
        answer.route = new app.api.RouteData();
        answer.route.distance = trip.distance;
        answer.route.duration = trip.distance * 60 / METRES_A_MINUTE;
        answer.route.polyline = polyline(trip.pickupLat, trip.pickupLon, trip.dropoffLat, trip.dropoffLon);
        session.backend.print("estimated route of order " + trip.number + ": " + answer.route.distance + " m, "
                + answer.route.duration + " s, line " + answer.route.polyline);
        return answer;
    }

    /** The points (latitude, longitude, ...) as an encoded polyline: each coordinate in units of 1e-5 degrees, as the change from the point before. */
    static String polyline(double... points) {
        StringBuilder line = new StringBuilder();
        long[] last = new long[2];
        for (int i = 0; i < points.length; i++) {
            long value = Math.round(points[i] * 1e5);
            long change = value - last[i % 2];
            last[i % 2] = value;
            // The sign goes to the lowest bit, then five bits a character, the first ones marked as followed (0x20).
            long bits = change < 0 ? ~(change << 1) : change << 1;
            for (; bits >= 0x20; bits >>= 5) {
                line.append((char) ((0x20 | (bits & 0x1f)) + 63));
            }
            line.append((char) (bits + 63));
        }
        return line.toString();
    }

    /** The account's transactions (the paid trips' and AccountDesk's top-ups), latest first. */
    static TransactionsMessage transactions(AccountDesk account) {
        TransactionsMessage message = new TransactionsMessage();
        message.transactions = new ArrayList<>();
        if (account != null) {
            message.transactions.addAll(account.transactions);
        }
        return message;
    }

    /**
     * The account's transactions of its newest generation (the latest transaction's), as a session is sent them at
     * sign-in: the older generations go on request, one at a time.
     */
    static TransactionsMessage newest(AccountDesk account) {
        TransactionsMessage message = transactions(account);
        Long newest = message.transactions.isEmpty() ? null : message.transactions.get(0).generation;
        message.transactions.removeIf(t -> !java.util.Objects.equals(t.generation, newest));
        return message;
    }

    static AccountDesk account(Session session) {
        for (Desk desk : session.backend.desks) {
            if (desk instanceof AccountDesk) {
                return (AccountDesk) desk;
            }
        }
        return null;
    }

    TripOrder running() {
        for (TripOrder order : orders) {
            if (order.running()) {
                return order;
            }
        }
        return null;
    }

    TripOrder byId(Identifier id) {
        if (id == null) {
            return null;
        }
        for (TripOrder order : orders) {
            if (same(id, order.offerId) || same(id, order.orderId)) {
                return order;
            }
        }
        return null;
    }

    static boolean same(Identifier a, Identifier b) {
        return java.util.Objects.equals(a.high, b.high) && java.util.Objects.equals(a.low, b.low);
    }

    static Money money(long cents) {
        Money money = new Money();
        money.amount = cents;
        money.currency = CURRENCY;
        return money;
    }

    /** Great-circle distance in metres. */
    static long metres(double lat1, double lon1, double lat2, double lon2) {
        double p1 = Math.toRadians(lat1), p2 = Math.toRadians(lat2);
        double dp = p2 - p1, dl = Math.toRadians(lon2 - lon1);
        double h = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return Math.round(2 * 6_371_000 * Math.asin(Math.sqrt(h)));
    }

    /** The place metres away from lat/lon along bearing (radians from north). */
    static double[] move(double lat, double lon, double bearing, double metres) {
        double d = metres / 6_371_000, p1 = Math.toRadians(lat), l1 = Math.toRadians(lon);
        double p2 = Math.asin(Math.sin(p1) * Math.cos(d) + Math.cos(p1) * Math.sin(d) * Math.cos(bearing));
        double l2 = l1 + Math.atan2(Math.sin(bearing) * Math.sin(d) * Math.cos(p1), Math.cos(d) - Math.sin(p1) * Math.sin(p2));
        return new double[] {Math.toDegrees(p2), Math.toDegrees(l2)};
    }
}
