/*
 * An RxJava Action whose run() switches on the integer type and performs one completion step on
 * the object held in downstream. Each case casts downstream to a specific class, so the caller
 * must pair each type with a target of the matching class; a mismatch throws ClassCastException
 * when run() is called. Case 0 works with EventBuffer and EventForwarder: the forwarder queues
 * messages while buffering is true, and this case turns buffering off and drains the queue into
 * the message store. The other cases mostly complete or close a resource, or clear a presenter's
 * progress and busy state, and any type outside 0 to 28 falls to the default case.
 */
package app.tasks2;

import app.driver.CostPresenter;
import app.driver.DocumentEditPresenter;
import app.driver.DriverMainPresenter;
import app.driver.ModalPresenter;
import app.driver.ProfilePresenter;
import app.driver.RecipientSearchPresenter;
import app.driver.PreordersScreen;
import app.driver.RegistrationScreenPresenter;
import app.driver.SendMoneyPresenter;
import app.driver.SettingsScreenModel;
import app.driver.TransactionsPresenter;
import app.driver.WorkingRadiusPresenter;
import app.driver.offer.IncomingOfferPresenter;
import app.driver.flow.DriverFlowStep;

import app.sync.ConnectionLoop;
import app.sync.ConnectionHandler;
import app.socket2.SocketConnection;
import app.socket.SocketStateHolder;

import app.events.PayoutEvent;
import app.events.CompanyProfileEvent;
import app.events.RecipientEvent;
import app.events.OrdersListEvent;
import app.events.SendMoneyEvent;
import app.events.MainAction;
import app.presentation.events.TransactionEvent;
import app.presentation.events.DocumentEvent;

import app.ui3.BaseViewDelegate;
import app.ui.contract.ScreenTransition;
import app.encoding.RadiusOverlayView;

import app.chat.ChatListStore;
import app.chat.ChatMessageStore;

import app.logging.AppContext;
import app.logging.ErrorLogManager;

import app.tasks.ModuleScope;

import app.messages.OrderAddress;
import app.dns.RouteIdentity;

import app.state.SubscriptionRegistry;
import app.screens.ScreenPresenter;
import app.screens.PanelPresenter;
import app.config.ConfigState;
import app.announcer.TripAnnouncer;

import dns.client.CompletionFlow;

import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.TreeSet;
import java.util.concurrent.CopyOnWriteArrayList;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import io.reactivex.rxjava3.subjects.CompletableSubject;
import io.reactivex.rxjava3.functions.Action;

/**
 * Runs one of several completion actions on the given target, chosen by type.
 */
public final class ActionRunner implements Action {
	/**
	 * The object acted on; its runtime class is decided by type, because every case casts it
	 * without an instanceof check.
	 */
	public final Object downstream;
	/**
	 * Selects the case in run(): 0 to 28 each have their own branch, and every other value,
	 * including negatives, runs the default branch.
	 */
	public final int type;

	public ActionRunner(Object downstream, int type) {
		this.type = type;
		this.downstream = downstream;
	}

	@Override
	public final void run() {
		switch (type) {
			case 0:
				final EventBuffer buffer = (EventBuffer) downstream;
				// Buffering is switched off before the drain, so messages arriving meanwhile go
				// straight to the store through EventForwarder and may reach it ahead of
				// still-queued ones.
				buffer.buffering = false;
				CopyOnWriteArrayList<OrderAddress> pendingList = buffer.pending;
				// A CopyOnWriteArrayList iterator walks a snapshot, so removing inside the loop
				// cannot throw ConcurrentModificationException and every message queued when the
				// loop began is visited exactly once.
				for (OrderAddress input : pendingList) {
					// The store is fetched from the Lazy on every message, and each message is
					// wrapped together with the buffer's current pendingKey.
					ChatMessageStore messageStore = (ChatMessageStore) buffer.sinkRef.get();
					RouteIdentity update = new RouteIdentity(
							input,
							buffer.pendingKey);
					messageStore.onMessageReceived(update);
					pendingList.remove(input);
				}
				break;
			case 1:
				CompletionFlow flow = (CompletionFlow) downstream;
				CompletableSubject subject0 = flow.completion;
				// The subject is completed only when it exists and has not completed yet; the flow
				// is then marked not running with position -1 whether or not it completed here.
				if (subject0 != null && !subject0.hasComplete()) {
					subject0 = flow.completion;
					subject0.onComplete();
				}
				flow.running = false;
				flow.position = -1;
				break;
			// Empties both the sorted set and the key map of the chat list's backing context,
			// publishes the now-empty sorted list, then finishes the service's flow the same way
			// as case 1.
			case 2:
				MeasurementService service = (MeasurementService) downstream;
				ChatListStore chatListStore = service.chatListStore;
				AppContext store = chatListStore.store;
				((TreeSet) store.sortedItems).clear();
				((HashMap) store.itemsByKey).clear();
				chatListStore.publishSorted();
				CompletionFlow flow0 = service.flow;
				CompletableSubject subject1 = flow0.completion;
				if (subject1 != null && !subject1.hasComplete()) {
					subject1 = flow0.completion;
					subject1.onComplete();
				}
				flow0.running = false;
				flow0.position = -1;
				break;
			// Cases 3 and 4 perform the same refresh on a ScreenPresenter.
			case 3:
				((ScreenPresenter) downstream).refresh();
				break;
			case 4:
				((ScreenPresenter) downstream).refresh();
				break;
			case 5:
				((PanelPresenter) downstream).refresh();
				break;
			case 6:
				ConnectionLoop publisher = (ConnectionLoop) downstream;
				// Processor is set to null after completing, so a second run of this case on the
				// same loop throws instead of completing twice.
				if (publisher.processor == null) {
					throw new RuntimeException("Publisher has been already closed.");
				}
				publisher.processor.onComplete();
				publisher.processor = null;
				break;
			case 7:
				ConnectionHandler connectionHandler = (ConnectionHandler) downstream;
				// The reference may be empty, in which case nothing happens; otherwise the handler
				// is replaced with null before close() is called.
				SocketConnection connection = (SocketConnection) connectionHandler.connectionRef.get();
				if (connection != null) {
					connection.replaceHandler(null);
					connection.close();
				}
				break;
			case 8:
				RegistrationScreenPresenter driverProfileScreenPresenter = (RegistrationScreenPresenter) downstream;
				driverProfileScreenPresenter.sendEvent(DocumentEvent.ENABLE_SAVE, Boolean.TRUE);
				// The save button is enabled regardless, but the right-to-left flag and refresh
				// only happen when the view delegate reports ready.
				if (((BaseViewDelegate) driverProfileScreenPresenter.lifecycleHelper).isReady(false)) {
					driverProfileScreenPresenter.rightToLeft = true;
					driverProfileScreenPresenter.refresh();
				}
				break;
			case 9:
				((CompositeDisposable) downstream).clear();
				break;
			case 10:
				DriverMainPresenter driverMainPresenter = (DriverMainPresenter) downstream;
				// Drops the stored disposable of the finished action, then re-enables the online
				// toggle and hides progress.
				driverMainPresenter.actionDisposable = null;
				driverMainPresenter.sendEvent(MainAction.SET_DRIVER_ONLINE_STATE_ENABLED, Boolean.TRUE);
				driverMainPresenter.sendEvent(MainAction.SHOW_PROGRESS, Boolean.FALSE);
				break;
			case 11:
				((ModalPresenter) downstream).refresh();
				break;
			case 12:
				CostPresenter costPresenter = (CostPresenter) downstream;
				costPresenter.confirmEnabled = true;
				costPresenter.refresh();
				break;
			case 13:
				DocumentEditPresenter driverEditScreenPresenter = (DocumentEditPresenter) downstream;
				driverEditScreenPresenter.sendCustomEvent(PayoutEvent.SHOW_PROGRESS, Boolean.FALSE);
				// Progress is hidden regardless; edit mode is only turned off when the view
				// reports ready.
				if (((RadiusOverlayView) driverEditScreenPresenter.lifecycleHelper).isReady(false)) {
					driverEditScreenPresenter.setEditMode(false);
				}
				break;
			case 14:
				ProfilePresenter profilePresenter = (ProfilePresenter) downstream;
				// Clears the pending reference before hiding progress.
				profilePresenter.pending = null;
				profilePresenter.sendEvent(CompanyProfileEvent.SHOW_PROGRESS, Boolean.FALSE);
				break;
			case 15:
				((RecipientSearchPresenter) downstream).sendEvent(RecipientEvent.SHOW_PROGRESS, Boolean.FALSE);
				break;
			case 16:
				((PreordersScreen) downstream).sendEvent(OrdersListEvent.SHOW_PROGRESS, Boolean.FALSE);
				break;
			case 17:
				SendMoneyPresenter sendMoneyPresenter = (SendMoneyPresenter) downstream;
				// The sending flag is cleared before updateSendEnabled() is called, then progress
				// is hidden.
				sendMoneyPresenter.sending = false;
				sendMoneyPresenter.updateSendEnabled();
				sendMoneyPresenter.sendEvent(SendMoneyEvent.SHOW_PROGRESS, Boolean.FALSE);
				break;
			case 18:
				((SettingsScreenModel) downstream).buildMenuItems();
				break;
			case 19:
				TransactionsPresenter presenter = (TransactionsPresenter) downstream;
				presenter.sendEvent(TransactionEvent.SHOW_PROGRESS, Boolean.FALSE);
				presenter.subscription = null;
				break;
			case 20:
				((WorkingRadiusPresenter) downstream).refresh();
				break;
			case 21:
				// Unregisters the disposable and subject from the owning registry, then disposes;
				// CompositeDisposable.delete() removes without disposing, so the explicit
				// dispose() is what ends it.
				ModuleScope defaultIANATimezone = (ModuleScope) downstream;
				SubscriptionRegistry hostOnlineState = (SubscriptionRegistry) defaultIANATimezone.owner;
				hostOnlineState.disposables.delete((Disposable) defaultIANATimezone.disposable);
				hostOnlineState.subjects.remove((CompletableSubject) defaultIANATimezone.subject);
				((Disposable) defaultIANATimezone.disposable).dispose();
				break;
			case 22:
				((IncomingOfferPresenter) downstream).offlineDialogShown = false;
				break;
			case 23:
				((HttpURLConnection) downstream).disconnect();
				break;
			case 24:
				((ErrorLogManager) downstream).uploading = Boolean.FALSE;
				break;
			case 25:
				BehaviorSubject behaviorSubject0 = (BehaviorSubject) ((com.google.firebase.messaging.o_2) downstream).d;
				// Pushes FALSE into a BehaviorSubject, which also becomes the value replayed to
				// later subscribers.
				behaviorSubject0.onNext(Boolean.FALSE);
				break;
			case 26:
				((BehaviorSubject) ((SocketStateHolder) downstream).connected).onNext(Boolean.FALSE);
				break;
			case 27:
				ConfigState presenter0 = (ConfigState) downstream;
				// Locks on the ConfigState instance so the clear of current is serialized with any
				// other code synchronized on it; nothing is written when it is already null.
				synchronized(presenter0) {
					if (presenter0.current != null) {
						presenter0.current = null;
					}
				};
				break;
			case 28:
				TripAnnouncer driverSoundPresenter = (TripAnnouncer) downstream;
				// The finished flag is set before update() runs.
				driverSoundPresenter.finished = true;
				driverSoundPresenter.update();
				break;
			default:
				DriverFlowStep driverSettingsStepRegistry = (DriverFlowStep) downstream;
				// Sets the host's transition to LEFT_TO_RIGHT before starting navigation.
				driverSettingsStepRegistry.host.transition = ScreenTransition.LEFT_TO_RIGHT;
				driverSettingsStepRegistry.navigation().start();
				break;
		}
	}
}
