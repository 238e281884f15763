/*
 * Runs one of many short side effects when an Rx Action fires, chosen by kind, with first as the
 * object acted on and second as its argument. Most cases cast both and update a cache, registry,
 * preference store or subject in place; a few publish events, log an error or throw. No state is
 * kept between runs beyond the three final fields, so each instance does one fixed job. Case 12
 * chains another CallbackTask after disposing a reference, and case 16 serves two owner types,
 * told apart at run time.
 */
package app.tasks;

import logging.Logger;

import app.driver.PreordersScreen;

import app.core.EventRelay;
import app.storage.DocumentCache;
import app.core.util.TaggedHolder;

import app.messaging.SubscriptionCall;
import app.messaging.SubscriptionManager;

import app.init.ContextPreferences;
import app.init.PhoneCode;

import app.logging.TaggedWrapper;
import app.logging.ErrorLogManager;
import app.logging.PairHandler;

import app.messages.OrderChangeReason;
import app.messages.OrderEvent;
import app.messages.OrderLog;
import app.messages.TripUpdate;
import app.messages.OrderMessage;
import app.messages.OrderState;
import app.messages.StateChange;
import app.messages.HeatmapResponse;
import app.messages.Estimation;
import app.messages.Order;

import app.api.Location2;
import app.api.Identifier;
import app.api.Document;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.operators.observable.ObservableFromCallable;
import io.reactivex.rxjava3.internal.observers.LambdaObserver;
import io.reactivex.rxjava3.subjects.CompletableSubject;
import io.reactivex.rxjava3.subjects.Subject;

import app.util.CollectionUtils;
import kotlin.text.HexFormat;
import app.util.HttpHeader;

import android.content.Context;

import com.google.firebase.messaging.o_2;

import app.signin.MessageFormatter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import app.driver3.DriverSessionViewModel;

import app.session2.ConnectionManager;

import app.map.OrderStates;

import app.fetch.ImageStreamLoader;
import app.fetch.PaymentMethodService;
import app.fetch.ValueExtractor;

import app.phone.PhoneNumberProvider;
import app.phone.PhoneResult;
import app.phone.format.PhoneNumberData;

import app.ui.overlay.ActionDispatcher;

import app.request.loader.RequestLoader;

import app.task.retry.TaskScheduler;
import reservation.Reservation;

import app.list.ItemListHolder;

import app.chat.HolderCache;
import app.chat.ValueCache;

import paymentoptions.OptionDetails;

import app.mapping2.EventFactory;

import app.orders.OrderEventHandler;
import app.orders.OrderRegistry;

import app.trips.ActiveTrip;
import app.trips.Trip;
import app.trips.TripBase;
import app.trips.TripType;

import app.location.LocationUpdate;

import navigation.NavigationApp;

import filter.FilterItem;
import app.data.InstallationInfo;

import app.install.InstallInfoStore;

import app.editor.EditorPopupPresenter;

import registry.ListenerRegistry;

import app.events.AppEvent;

import app.topup.GatewayRepository;

import app.signals.DisposableTracker;
import kotlin.Unit;

import app.storage.StoredMaps;

import app.init.PreferenceStore;

public final class CallbackTask implements Action
{
	/**
	 * Selects the case in run(); 0 to 28 have their own cases and any other value falls through to
	 * the last one.
	 */
	public final int kind;
	/**
	 * The object the selected case mutates or reads; its type depends on kind, and a mismatched
	 * pairing fails with ClassCastException in run().
	 */
	public final Object first;
	/**
	 * The per-case argument, such as an id, event, list or throwable.
	 */
	public final Object second;

	/** The (owner, kind) form some screens build it with; second stays null. */
	public CallbackTask(Object first, int kind)
	{
		this(kind, first, null);
	}

	public CallbackTask(int kind, Object first, Object second)
	{
		this.kind = kind;
		this.first = first;
		this.second = second;
	}

	@Override
	public final void run()
	{
		int kind = this.kind;
		Object first = this.first;
		Object second = this.second;
		switch (kind)
		{
			case 0:
				ModuleScope ms = (ModuleScope) first;
				Identifier id = (Identifier) second;
				// HashMap.remove returns the old value, so a non-null result means a cached driver
				// was dropped and its id is published to the disposals subject; an unknown id only
				// logs a warning.
				if (((HashMap) ms.drivers).remove(id) != null)
				{
					((Subject) ms.disposals).onNext(id);
				}
				else
				{
					Logger l = (Logger) ms.logger;
					l.warn("Tried to dispose of the driver with id " + id + ", but there is no such driver in the cache");
				}

				return;
			case 1:
				TaggedHolder th = (TaggedHolder) first;
				HeatmapResponse r = (HeatmapResponse) second;
				th.value = r;

				return;
			case 2:
				PreferenceHolder ph = (PreferenceHolder) first;
				NavigationApp localNavigationApp = (NavigationApp) second;
				ph.preferences.putString("default_navigation_app", localNavigationApp.toString());

				return;
			case 3:
				TaggedWrapper ct = (TaggedWrapper) first;
				LocationUpdate p = (LocationUpdate) second;
				HashMap<Identifier, Location2> hm = (HashMap<Identifier, Location2>) ct.primary;
				Location2 l2 = p.location;
				// A null location removes the id's entry instead of storing null; either way the
				// map is updated before the update is emitted, so subscribers already see the new
				// map.
				if (l2 != null)
				{
					hm.put(p.id, l2);
				}
				else
				{
					hm.remove(p.id);
				}

				((Subject) ct.secondary).onNext(p);

				return;
			case 4:
				o_2 o2 = (o_2) first;
				HttpHeader t = (HttpHeader) second;
				OrderRegistry ac = (OrderRegistry) o2.d;
				Identifier tripId = (Identifier) t.first;
				Estimation estimate = (Estimation) t.second;
				// The trip is expected to be present; its estimate is replaced in place and
				// notifyChanged is then called with the same id so the registry can signal the
				// change.
				Trip trip = (Trip) ac.get(tripId);
				trip.estimate = estimate;
				ac.notifyChanged(tripId);

				return;
			case 5:
				o_2 o2s = (o_2) first;
				TripUpdate e = (TripUpdate) second;
				OrderRegistry ac2 = (OrderRegistry) o2s.d;
				Identifier tripId2 = e.tripId;
				ac2.update(tripId2, e);

				return;
			case 6:
				OrderEventHandler c = (OrderEventHandler) first;
				OrderMessage order = (OrderMessage) second;
				OrderRegistry ac3 = c.registry;
				ac3.update(order.order.id, order);

				return;
			case 7:
				OrderEventHandler c5 = (OrderEventHandler) first;
				StateChange e2 = (StateChange) second;
				OrderRegistry ac5 = c5.registry;
				Identifier tripId4 = e2.orderId;
				OrderState state = e2.state;
				OrderEvent log = e2.logEvent;
				// find may return null for an unknown order, in which case the whole state change,
				// including the log event, is ignored.
				ActiveTrip trip3 = (ActiveTrip) ac5.find(tripId4);
				if (trip3 != null)
				{
					// The old state is read before the order's state is overwritten so that
					// onStateChanged below receives both.
					OrderState oldState = trip3.getState();
					Order o4 = trip3.getOrder();
					if (o4.state != state)
					{
						o4.state = state;
						// A known step index is clamped to the last step: index 5 with 4 steps
						// gives stepIndex 3; an unknown state leaves stepIndex as it was.
						Integer tranReason = OrderStates.stepIndexOf(state);
						if (tranReason != null)
						{
							trip3.stepIndex = Math.min(tranReason.intValue(), trip3.getStepCount() - 1);
						}
					}

					if (log != null)
					{
						OrderLog orderLog = trip3.getDetails().log;
						// The event list is created on first use, so a log that arrived without
						// events still records this one.
						if (orderLog.events == null)
						{
							orderLog.events = new ArrayList<OrderEvent>();
						}
						orderLog.events.add(log);
						OrderState logState = log.state;
						// An event whose state is not in nonClosingStates closes the log: its time
						// becomes closedAt and the trip's changes subject emits Unit.
						if (!(OrderStates.nonClosingStates.contains(logState)))
						{
							orderLog.closedAt = log.time;
							trip3.changes.onNext(Unit.INSTANCE);
						}
					}

					// Called whether or not the state actually changed, with the new state, the
					// trip and its prior state.
					ac5.onStateChanged(state, trip3, oldState);
				}

				return;
			case 8:
				OrderEventHandler c6 = (OrderEventHandler) first;
				HttpHeader t2 = (HttpHeader) second;
				OrderRegistry ac6 = c6.registry;
				Identifier changedTripId = (Identifier) t2.first;
				OrderChangeReason changeReason = (OrderChangeReason) t2.second;
				ActiveTrip trip4 = (ActiveTrip) ac6.get(changedTripId);
				trip4.changeReason = changeReason;
				ac6.notifyChanged(changedTripId);

				return;
			case 9:
				PreordersScreen pt = (PreordersScreen) first;
				TripBase updatedTrip = (TripBase) second;
				// Only offers start a subscription; other trip types are ignored.
				if (updatedTrip.getType() == TripType.OFFER)
				{
					Trip trip5 = (Trip) updatedTrip;
					SubscriptionManager manager = pt.resultsProvider.deps;
					Identifier tripId5 = trip5.getTripId();
					SubscriptionCall call = new SubscriptionCall(manager, tripId5, 0);
					// The SubscriptionCall runs only when the stream is subscribed; its result is
					// flat-mapped through ValueExtractor(20) and each value goes to the screen's
					// eventListener.
					Observable stream = RxJavaPlugins.onAssembly(new ObservableFromCallable(call));
					ValueExtractor e3 = new ValueExtractor(20);

					// Functions.ON_ERROR_MISSING sends any stream error to RxJavaPlugins.onError;
					// the returned disposable is kept in the screen's subscriptions.
					Disposable[] disposables = {(LambdaObserver) stream.flatMap(e3).subscribe(pt.eventListener, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION)};
					pt.subscriptions.addAll(disposables);
				}

				return;
			case 10:
				PaymentMethodService pm = (PaymentMethodService) first;
				List paymentGatewayIds = (List) second;
				// The exception only carries the message and stack trace to the logger and is not
				// thrown; the message ends with the list's toString, for example [a, b].
				IllegalStateException exception = new IllegalStateException("Add payment account infos is empty for paymentGatewayIds: ".concat(String.valueOf(paymentGatewayIds)));

				Logger logger = (Logger) pm.logger;
				logger.error(exception);

				return;
			case 11:
				DisposableTracker b5 = (DisposableTracker) first;
				AtomicReference atomicReference = (AtomicReference) second;
				// Dispose
				b5.getClass();
				// getClass() above throws NullPointerException for a null tracker. getAndSet swaps
				// in DISPOSED atomically, so only the first run sees the real disposable; later
				// runs get DISPOSED back and skip the removal.
				DisposableHelper disposed = DisposableHelper.DISPOSED;
				Disposable d5 = (Disposable) atomicReference.getAndSet(disposed);
				if ((d5 != null) && (d5 != disposed))
				{
					b5.disposables.remove(d5);
				}

				return;
			case 12:
				AtomicReference f2 = (AtomicReference) first;
				CallbackTask callback = (CallbackTask) second;
				// The reference is disposed before the chained task runs, so that task already
				// sees it disposed.
				DisposableHelper.dispose(f2);
				callback.run();

				return;
			case 13:
				Context applicationContext = (Context) first;
				String notificationTag = (String) second;
				ContextPreferences clearedNotificationsIdsPreference = new ContextPreferences(applicationContext);
				EventFactory eventFactory = new EventFactory(8);
				// Reads the stored map of cleared notification tags to their cancel times in
				// milliseconds; a tag absent from it returns without effect.
				Long canceledAt = (Long) StoredMaps.read(clearedNotificationsIdsPreference, "cleared_notifications", eventFactory).get(notificationTag);
				if (canceledAt != null)
				{
					// The age is in whole seconds, truncated: a cancel 4,500 ms ago reads as 4
					// seconds. The exception propagates to whoever invoked run().
					RuntimeException theRealException = new RuntimeException("Received already cancelled notification. It was canceled " + ((System.currentTimeMillis() - canceledAt.longValue()) / 1000L) + " seconds ago");

					throw theRealException;
				}

				return;
			case 14:
				ErrorLogManager errorLogManager = (ErrorLogManager) first;
				String errorLogKey = (String) second;
				// The key is dropped from the stored preferences, then from the in-memory key
				// collection, then through removeErrorLogKey.
				errorLogManager.preferences.remove(errorLogKey);
				errorLogManager.errorLogKeys.remove(errorLogKey);
				errorLogManager.removeErrorLogKey(errorLogKey);

				return;
			case 15:
				DriverSessionViewModel sv2 = (DriverSessionViewModel) first;
				AtomicReference atomicReference2 = (AtomicReference) second;
				// Dispose
				sv2.getClass();
				// Unlike case 11 the reference is only read, not reset to DISPOSED; a null
				// reference removes nothing. getClass() above throws NullPointerException for a
				// null model.
				Disposable d6 = (Disposable) atomicReference2.get();
				if (d6 != null)
				{
					sv2.reconnectController.remove(d6);
				}

				return;
			case 16:
				// Built with (screen, 16) by the preorders screen: its trip config update is over,
				// so the progress goes away.
				if (first instanceof app.driver.PreordersScreen) {
					((app.driver.PreordersScreen) first).dispatch(app.events.OrdersListEvent.SHOW_PROGRESS, Boolean.FALSE);
					return;
				}
				// Any owner other than the preorders screen must be a session view model, with
				// second a Throwable.
				DriverSessionViewModel sv5 = (DriverSessionViewModel) first;
				Object[] hashParts = new Object[2];
				Throwable throwable = (Throwable) second;
				HexFormat formatter = HexFormat.Companion.getDefault();
				StringBuilder sb = com.appsflyer.internal.f_2.q("[#sh_");
				// The hash depends only on the stack trace and exception class, not the message,
				// so repeated failures from the same code path yield the same reason tag.
				hashParts[0] = Arrays.hashCode(throwable.getStackTrace());
				hashParts[1] = throwable.getClass().getName();
				int hash = Objects.hash(hashParts);
				// Appends the hash as eight hex digits, most significant first
				for (int i = 0; i < 8; i++)
				{
					// Shifts take the top nibble first: for hash 0x00ABCDEF the digits are
					// 0,0,A,B,C,D,E,F, so eight digits are always appended with leading zeros
					// kept.
					int digit = hash >>> 28 - i * 4;
					if (digit != 0 || i >= 0)
					{
						sb.append(CollectionUtils.HEX_DIGITS[digit & 0xf]);
					}
				}
				String reason = sb.append(']').substring(0);

				// State 4 is set before disconnecting, so it holds even when there is no call
				// controller.
				sv5.setState(4);
				ConnectionManager callCon = sv5.callController;
				if (callCon != null)
				{
					callCon.disconnectWithReason(reason, false);
				}

				return;
			case 17:
				DocumentCache ir2 = (DocumentCache) first;
				String filterItemId = (String) second;
				LinkedHashMap<String, FilterItem> filterItems = (LinkedHashMap<String, FilterItem>) ir2.items;
				// An unknown id changes nothing and triggers no notification.
				FilterItem filterItem = (FilterItem) filterItems.get(filterItemId);
				if (filterItem != null)
				{
					filterItem.cleared = true;
					filterItem.pending = false;
					ir2.notifyItemsChanged();
				}

				return;
			case 18:
				DocumentCache ir3 = (DocumentCache) first;
				List<Document> documents = (List<Document>) second;
				LinkedHashMap<String, FilterItem> filterItems2 = (LinkedHashMap<String, FilterItem>) ir3.items;
				// The map is rebuilt from scratch in document order; a repeated id keeps its first
				// position but ends up holding the later document's item.
				filterItems2.clear();
				for (Document document : documents)
				{
					String id2 = document.id;
					FilterItem newFilterItem = new FilterItem(document);
					filterItems2.put(id2, newFilterItem);
				}

				return;
			case 19:
				DocumentCache ir4 = (DocumentCache) first;
				FilterItem updatedFilterItem = (FilterItem) second;
				LinkedHashMap<String, FilterItem> filterItems3 = (LinkedHashMap<String, FilterItem>) ir4.items;
				FilterItem oldFilterItem = (FilterItem) filterItems3.get(updatedFilterItem.document.id);
				// An existing item is updated in place and marked changed and not cleared; a new
				// id is inserted as given. notifyItemsChanged runs in both cases.
				if (oldFilterItem != null)
				{
					oldFilterItem.value = updatedFilterItem.value;
					oldFilterItem.changed = true;
					oldFilterItem.cleared = false;
				}
				else
				{
					filterItems3.put(updatedFilterItem.document.id, updatedFilterItem);
				}

				ir4.notifyItemsChanged();

				return;
			case 20:
				InstallInfoStore ic = (InstallInfoStore) first;
				InstallationInfo info = (InstallationInfo) second;
				PreferenceStore prefs = ic.preferences;
				prefs.putString("INSTALLATION_ID_TAG", info.installationId.toString());
				prefs.putString("APPSFLYER_DEVICE_ID_TAG", info.appsflyerDeviceId);
				prefs.putString("ADVERTISING_ID_TAG", info.advertisingId);
				prefs.putString("OS_VERSION_TAG", info.osVersion);
				prefs.putString("FIREBASE_APP_INSTANCE_ID_TAG", info.firebaseAppInstanceId);

				return;
			case 21:
				EditorPopupPresenter emailEditorPopupPresenterImpl = (EditorPopupPresenter) first;
				String email = (String) second;
				ActionDispatcher actionPublisher = emailEditorPopupPresenterImpl.actions;
				ImageStreamLoader phoneRepository = emailEditorPopupPresenterImpl.phoneRepository;
				PhoneNumberProvider phoneProvider = (PhoneNumberProvider) phoneRepository.source;
				PhoneCode phoneCode = (PhoneCode) phoneRepository.arrayPool;
				Object sessionId = phoneRepository.parsers;
				// The number is built from the repository's provider, phone code and session
				// value; a null result leaves the number null but the message is still published.
				PhoneResult phoneResult = phoneProvider.createPhoneNumber(phoneCode, (String) sessionId);
				String phoneNumber = phoneResult != null ? ((PhoneNumberData) phoneResult).getNumber() : null;
				String trimmedEmail = email.trim();
				// The email is trimmed before being combined with the number into the message
				// published under the phone action.
				Object updatePhoneMessage = CollectionUtils.combine(phoneNumber, trimmedEmail);

				actionPublisher.accept("phone", updatePhoneMessage);

				return;
			case 22:
				RequestLoader localLoader = (RequestLoader) first;
				AtomicInteger count = (AtomicInteger) second;

				// A shared count of users of one load: with count 2 the first run leaves 1 and
				// keeps the entry, the second reaches 0 and removes the key from activeLoads;
				// further runs go negative and never remove again.
				if (0 == count.decrementAndGet())
				{
					localLoader.owner.activeLoads.remove(localLoader.key);
				}

				return;
			case 23:
				AtomicBoolean atomicBoolean = (AtomicBoolean) first;
				CompletableSubject cs = (CompletableSubject) second;

				// Completes the subject only while the flag is false; a set flag leaves the
				// subject untouched.
				if (!atomicBoolean.get())
				{
					cs.onComplete();
				}

				return;
			case 24:
				TaskScheduler ts = (TaskScheduler) first;
				Reservation execution = (Reservation) second;
				Object lock = ts.lock;
				synchronized (lock)
				{
					// finished is written under the scheduler's lock, and scheduleNext is called
					// only after the lock is released.
					execution.finished = true;
				}
				ts.scheduleNext();

				return;
			case 25:
				ListenerRegistry c5b = (ListenerRegistry) first;
				MessageFormatter listener = (MessageFormatter) second;
				c5b.listeners.remove(listener);

				return;
			case 26:
				EventRelay ic2 = (EventRelay) first;
				AppEvent msg = (AppEvent) second;
				ic2.bus.post(msg);

				return;
			case 27:
				HolderCache dw = (HolderCache) first;
				Identifier uid = (Identifier) second;
				// Each entry is handed to a PairHandler built with kind 1, this cache and the uid.
				dw.entries.forEach(new PairHandler(1, dw, uid));

				return;
			case 28:
				HolderCache ew = (HolderCache) first;
				ItemListHolder eventList = (ItemListHolder) second;
				ew.entries.put(((OptionDetails) eventList.value).methodId, eventList);

				return;
			// Reached by kind 29 and any value outside 0 to 28; stores the gateway under its id.
			default:
				ValueCache vc = (ValueCache) first;
				GatewayRepository method = (GatewayRepository) second;
				vc.values.put(method.id, method);

				return;
		}
	}
}
