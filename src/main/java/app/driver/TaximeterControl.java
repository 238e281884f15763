/*
 * Drives the fare, distance and notice views of a taximeter panel for the active trip. start runs
 * one refreshState, then subscribes once to the session's connection, profile, online, trip and
 * location streams through TripActionListener kinds 0 to 4, all kept in disposables. refreshState
 * picks a timer setup for stateUpdater from the order state. It then fills the display from the
 * booked fixed fare and the distance to the destination, or, while transferring, from
 * updateFromOrder's live taximeter reading.
 */
package app.driver;

import app.api.Currency;
import app.api.Money;
import app.api.Partner;
import app.api.RouteSegment;
import app.api.Point2;
import app.client.ClientStore;
import app.dispatch.ScheduledTask;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.functions.Functions;
import app.tasks2.DispatchingCallback;
import logging.Logger;
import app.map.OrderStates;
import app.map.PriceCalculator;
import app.messages.ChargeTiming;
import app.messages.Estimation;
import app.messages.EstimationLeg;
import app.messages.OrderState;
import app.messages.OrderEvent;
import app.messages.Tariff;
import app.messages.Taximeter;
import app.trips.TaximeterReading;
import app.messages.OrderMessage;
import app.observers.ObserverSubscription;
import io.reactivex.rxjava3.core.Observable;
import app.screens.ModePresenter;
import app.screens.SimplePresenter;
import app.screens.ToolbarPresenter;
import app.driver3.DriverSessionViewModel;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import app.tasks.ModuleScope;
import stats.average.RunningAverage;
import timing.DelayedTask;
import app.trips.ActiveTrip;
import app.ui.view.Status2;
import app.util.CollectionUtils;
import app.geo.LocationUtils;

public final class TaximeterControl {

  public final ModuleScope view;

  public final DriverSessionViewModel services;
  public final BaseScreen context;
  public final ClientStore config;
  public final ActiveTrip activeOrder;

  /**
   * Set once by start and never cleared here; until it is true, refreshState only resets the
   * timer.
   */
  public boolean started;

  /**
   * The trip timer, reconfigured by refreshState on each call.
   */
  public final TimerObserver stateUpdater;
  /**
   * Start point for the distance to the route destination; while it is null the distance text is
   * null.
   */
  public Point2 lastPoint;
  /**
   * Currency found from the order estimation and kept so later readings skip the lookup.
   * defaultTariff is used when none is found and is never cached.
   */
  public Currency cachedTariff;
  public Currency defaultTariff;
  public final ScheduledTask updateHandler;
  /**
   * Passed as the third argument of updateDisplay: true gives NORMAL fare mode and hides the
   * notice, while false gives ERROR mode and shows it.
   */
  public boolean roundFares;
  public final CompositeDisposable disposables = new CompositeDisposable();
  public final Logger log = Logger.forClass(TaximeterControl.class);

  /**
   * Wires the help button and prepares the notice view, hidden and holding the fare notice text;
   * updateDisplay later toggles its visibility.
   */
  public TaximeterControl(ModuleScope moduleScope, DriverSessionViewModel driverSessionViewModel, BaseScreen signInPresenter, ClientStore clientStore, ActiveTrip activeTrip) {
    updateHandler = new ScheduledTask(this, 3);

    view = moduleScope;
    services = driverSessionViewModel;
    context = signInPresenter;
    config = clientStore;
    activeOrder = activeTrip;
    stateUpdater = new TimerObserver(this, clientStore, driverSessionViewModel.clock, 2);

    final ToolbarPresenter toolbar = (ToolbarPresenter) moduleScope.toolbar;
    toolbar.helpButton.listener = new DispatchingCallback(10, this, moduleScope);
    SimplePresenter simple = (SimplePresenter) moduleScope.noticeView;
    simple.setVisible(false);
    simple.setText(signInPresenter.resources.strings().fareNotice());
  }

  public final void start() {
    // Repeat calls return here, so the five subscriptions are made only once.
    if (started) {
      return;
    }

    // Must be set before refreshState, which only updates the display when started is true.
    started = true;

    refreshState();

    DriverSessionViewModel session = services;
    Consumer onError = Functions.ON_ERROR_MISSING;

    Observable connection = session.observeConnection();
    ObserverSubscription connectionSub = new ObserverSubscription(new TripActionListener(this, 0), onError);
    connection.subscribe(connectionSub);

    Observable profile = session.profileSubject;
    ObserverSubscription profileSub = new ObserverSubscription(new TripActionListener(this, 1), onError);
    profile.subscribe(profileSub);

    Observable online = session.onlineSubject;
    ObserverSubscription onlineSub = new ObserverSubscription(new TripActionListener(this, 2), onError);
    online.subscribe(onlineSub);

    Observable trip = session.tripInfoSubject;
    ObserverSubscription tripSub = new ObserverSubscription(new TripActionListener(this, 3), onError);
    trip.subscribe(tripSub);

    Observable location = (BehaviorSubject) session.locationHolder.subject;
    ObserverSubscription locationSub = new ObserverSubscription(new TripActionListener(this, 4), onError);
    location.subscribe(locationSub);

    disposables.addAll(new Disposable[] {connectionSub, profileSub, onlineSub, tripSub, locationSub});
  }

  /**
   * With applySettings true the fare-on-request string replaces the formatted money. The fare view
   * is shown only when the resulting text has content.
   */
  public final void updateDisplay(Money money, boolean applySettings, boolean showDistance) {
    String amount = applySettings ? context.resources.strings().fareOnRequest() : context.formatters.money().format(money);

    ModuleScope m = view;
    ((ModePresenter) m.fareView).setText(amount);
    ((ModePresenter) m.fareView).setVisible(CollectionUtils.hasText(amount));
    ((ModePresenter) m.fareView).setMode(showDistance ? Status2.NORMAL : Status2.ERROR);
    ((SimplePresenter) m.noticeView).setVisible(!showDistance);
  }

  /**
   * Writes the distance into the distance view, formatted in the order's distance unit, or null
   * text when distance is null.
   */
  public final void setFare(Float distance) {
    ((SimplePresenter) view.distanceView)
        .setText(
            distance != null
                ? services
                    .stateHolder.distanceFormatter(activeOrder.getOrder().distanceUnit)
                    .format(distance.floatValue(), false)
                : null);
  }

  /**
   * The timer gets a state-specific setup only when the screen is active, the state is in
   * assignedOrInProgressStates but not assignedStates, and started is set. Otherwise the timer is
   * reset and rescheduled and the views stay as they are.
   */
  public final void refreshState() {
    OrderState transferring = OrderState.TRANSFERRING;
    DelayedTask updater = stateUpdater;
    ActiveTrip order2 = activeOrder;
    if (context.isActive()) {
      OrderState currentState = order2.getState();
      if (OrderStates.assignedOrInProgressStates.contains(currentState)
          && !OrderStates.assignedStates.contains(currentState)
          && started
      ) {
        OrderState orderState = order2.getState();
        // TRANSFERRING and ARRIVED count from the time of that state change, STARTED counts from
        // the trip start time, and any other state resets the timer.
        switch (stateCase(orderState)) {
          case 24:
            {
              // The change time is shifted by the syncer's average, read under the syncer's lock,
              // and it throws when the syncer's sum exceeds its count. No matching change leaves
              // the deadline null.
              OrderEvent stateEvent = order2.findStateChange(transferring, false);
              Long transType;
              if (stateEvent != null) {
                RunningAverage syncer = order2.timeSyncer;
                long eventTime = stateEvent.time;
                long tmp;
                synchronized (syncer) {
                  if (syncer.sum > syncer.count) {
                    throw new RuntimeException("TimeSyncer is not initialized");
                  }
                  tmp = eventTime - syncer.average();
                }
                transType = tmp;
              } else {
                transType = null;
              }
              // A tick already queued is removed before the timer is set to mode 3, so it cannot
              // fire with the old settings.
              if (updater.scheduled) {
                updater.handler.removeCallbacks(updater.tickRunnable);
                updater.scheduled = false;
              }
              updater.action = null;
              updater.mode = 3;
              updater.deadline = transType;
              updater.schedule();
              break;
            }
          case 21:
            {
              // Same countdown setup as the transfer case, timed from the ARRIVED change.
              OrderEvent stateEvent = order2.findStateChange(OrderState.ARRIVED, false);
              Long transType;
              if (stateEvent != null) {
                RunningAverage syncer = order2.timeSyncer;
                long eventTime = stateEvent.time;
                long tmp;
                synchronized (syncer) {
                  if (syncer.sum > syncer.count) {
                    throw new RuntimeException("TimeSyncer is not initialized");
                  }
                  tmp = eventTime - syncer.average();
                }
                transType = tmp;
              } else {
                transType = null;
              }
              if (updater.scheduled) {
                updater.handler.removeCallbacks(updater.tickRunnable);
                updater.scheduled = false;
              }
              updater.action = null;
              updater.mode = 3;
              updater.deadline = transType;
              updater.schedule();
              break;
            }
          case 20:
            updater.start(order2.getStartTime(), null);
            break;
          default:
            updater.reset();
            updater.schedule();
            break;
        }
        // The distance runs from lastPoint to the route destination. A fare is shown only when the
        // estimation has a fixed cost and the price is hidden neither by the driver settings nor
        // by a tariff that shows cost after finishing.
        if (OrderStates.startedOrArrivedStates.contains(orderState)) {
          RouteSegment direction = order2.getRoute();
          Point2 destination;
          if (direction == null) {
            destination = null;
          } else {
            destination = direction.destination;
          }
          Point2 lastLocation = this.lastPoint;
          setFare(lastLocation != null && destination != null
              ? Float.valueOf(LocationUtils.distanceBetween(lastLocation, destination))
              : null);
          Tariff tmp = order2.getOrder().tariff;
          boolean hidePrice = order2.getDriverSettings().hidePrice;
          boolean afterFinished = tmp.showCost == ChargeTiming.AFTER_FINISHED;
          Money bookedFare = null;
          if (!hidePrice && !afterFinished) {
            Estimation estimatedLeg = order2.getOrder().estimation;
            if (estimatedLeg != null && estimatedLeg.fixedCost) {
              bookedFare = estimatedLeg.cost;
            }
          }
          // Cash additional charges are added to a booked fare. The on-request text replaces it
          // only when the price is hidden and the tariff does not wait until finish; for example,
          // hidePrice true with AFTER_FINISHED passes null money and false.
          updateDisplay(
              bookedFare != null ? PriceCalculator.applyAdditionalCharges(tmp, bookedFare, Partner.CASH) : bookedFare,
              hidePrice && !afterFinished ? true : false,
              roundFares);
          return;
        } else if (orderState == transferring) {
          updateFromOrder(order2);
        }
        return;
      }
    }
    updater.reset();
    updater.schedule();
    return;
  }

  /**
   * The case refreshState's switch takes for a state: its labels are the server enum's ordinals
   * (TRANSFERRING 24, ARRIVED 21, STARTED 20), which differ from OrderState's own; -1 otherwise.
   */
  static int stateCase(OrderState state) {
    return state == OrderState.TRANSFERRING ? 24 : state == OrderState.ARRIVED ? 21 : state == OrderState.STARTED ? 20 : -1;
  }

  /** updateFromOrder under the name the taximeter's countdown (TimerObserver kind 2) runs it by each tick of a transfer. */
  public final void handleTransfer(ActiveTrip order) {
    updateFromOrder(order);
  }

  /**
   * Reads the taximeter for the distance and running fare. A null order gives null distance and
   * null fare with the price flag false.
   */
  public final void updateFromOrder(ActiveTrip orderEvents) {
    Float distance = null;
    Money bookedFare = null;
    boolean hidePrice = false;
    Money shownFare;
    if (orderEvents != null) {
      Tariff display = orderEvents.getOrder().tariff;
      // The taximeter copy is taken lazily from the trip data.
      if (orderEvents.taximeter == null) {
        Taximeter meta5 = ((OrderMessage) orderEvents.data).taximeter;
        if (meta5 != null) {
          orderEvents.taximeter = meta5.snapshot();
        }
      }
      Taximeter taximeter = orderEvents.taximeter;
      Money auto;
      if (taximeter != null) {
        // The currency is the cached value, or the first estimation leg's cost currency, or the
        // estimation's own cost currency, in that order. A found currency is cached; otherwise
        // defaultTariff serves this call only, and with no estimation the lookup repeats next
        // time.
        Currency currency = cachedTariff;
        if (currency == null) {
          Estimation estimation = orderEvents.getOrder().estimation;
          if (estimation != null) {
            if (CollectionUtils.isNotEmpty(estimation.estimationLegs)) {
              currency = ((EstimationLeg) estimation.estimationLegs.get(0)).cost.currency;
            } else {
              Money estimatedFare = estimation.cost;
              if (estimatedFare != null) {
                currency = estimatedFare.currency;
              } else {
                currency = null;
              }
            }
          } else {
            currency = null;
          }
          if (currency != null) {
            cachedTariff = currency;
          } else {
            currency = defaultTariff;
          }
        }
        TaximeterReading reading = orderEvents.readTaximeter(display, taximeter, currency);
        distance = (float) reading.distance;
        auto = reading.fare;
      } else {
        // Without a taximeter the reading is skipped with a warning, and both distance and fare
        // are null.
        String msg = "TaximeterControl: taximeter == null. activeOrder: ".concat(String.valueOf(orderEvents));
        log.warn(msg);
        auto = null;
        distance = null;
      }
      // The running fare is shown only if neither the driver setting nor an AFTER_FINISHED tariff
      // hides it. Only the driver setting decides the on-request text, for example AFTER_FINISHED
      // with priceHidden false gives null fare and flag false.
      boolean priceHidden = orderEvents.getDriverSettings().hidePrice;
      if (display.showCost == ChargeTiming.AFTER_FINISHED) {
        hidePrice = true;
      }
      if (!priceHidden && !hidePrice) {
        bookedFare = auto;
      }
      shownFare = bookedFare != null ? PriceCalculator.applyAdditionalCharges(display, bookedFare, Partner.CASH) : bookedFare;
      hidePrice = priceHidden;
    } else {
      shownFare = null;
    }
    setFare(distance);
    updateDisplay(shownFare, hidePrice, roundFares);
  }
}
