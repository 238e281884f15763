/*
 * Lazily builds objects for the flow steps and helpers in this package. The constructor records an
 * owner and an ordinal, and each get() casts the owner to the type that ordinal expects, then
 * builds or reads one value from it. Several cases also store what they build back on the owner,
 * so the owner keeps a handle to release or update later. Case 7 makes case-8 suppliers of this
 * same class to encode each fingerprint part on demand.
 */
package app.dispatch4;

import app.api.Account;
import app.api.ServerStatus;
import app.callbacks.ScreenCallbacks;
import app.hashing.DigestHolder;
import app.hashing.Hashing;
import app.connection.PushFallbackHandler;
import app.controller.BasePresenter;
import app.driver.BaseScreen;
import app.driver.DriverOnTheWayController;
import app.driver.DriverPaymentController;
import app.driver.PaymentStatusController;
import app.driver.UserInfoPresenter;
import app.driver3.DriverFlowController;
import app.driver3.DriverSessionViewModel;
import app.encoding.EncoderAdapter;
import app.fingerprint.FingerprintPart;
import app.fingerprint.FingerprintSet;
import app.format.FormatFunction;
import app.hashing.FingerprintSource;
import app.net.doh.ByteMatrixKey;
import javax.inject.Provider;
import app.trips.ActiveTrip;
import app.payment.PaymentPresenter;
import app.server.SelectorFunction;
import app.sessionstate.SessionState;
import app.signin.DatabaseCallback;
import app.signin.ProgressScreen;
import app.signin.MessageFormatter;
import app.state.StateMachine;
import app.task.retry.RetryTask;
import app.text.PassengerFormatter;
import app.ui.contract.ScreenTransition;
import app.util.Utils;
import app.values.ValueProvider;
import app.view.LazyView;
import app.ui.command.StatusCommand;
import app.ui.command.TextPair;
import logging.Logger;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.function.Supplier;

public final class ActionSupplier implements Supplier {

	/**
	 * Selects the case in get(); any value above 12, and any negative value, falls to the
	 * session-state default. The owner must have the type that case casts to, or get() throws
	 * ClassCastException.
	 */
	public final int ordinal;
	public final Object owner;

	public ActionSupplier(Object obj, int i) {
		this.ordinal = i;
		this.owner = obj;
	}

	@Override
	public final Object get() {
		switch(this.ordinal) {
			// Builds the progress screen that the first-sign-in step shows from onStart, and keeps
			// it in signInFlow so that onRelease can dispose it.
			case 0: {
				FirstSignInCompletedStep step = (FirstSignInCompletedStep)this.owner;
				PushFallbackHandler pushFallbackHandler = step.host.pushFallbackHandler;
				ProgressScreen screen = new ProgressScreen(pushFallbackHandler, 1);
				screen.eventFactory = new ScreenCallbacks(12);
				screen.setProperty(StatusCommand.SHOW_PROGRESS, Boolean.TRUE);
				String text = screen.strings.get().signInCompletedText();
				TextPair texts = new TextPair(1, text, null);
				screen.setProperty(StatusCommand.SET_TEXTS, texts);
				screen.setProperty(StatusCommand.SHOW_UPDATE_AVAILABLE_SWITCH, Boolean.FALSE);
				step.signInFlow = screen;
				return screen;
			}
			// Builds the app-disabled screen that the version listener shows; disabledFlow holds
			// it until StateCleanupTask kind 2 clears it when that screen's chain ends.
			case 1: {
				InitializeAppStep step = (InitializeAppStep)this.owner;
				PushFallbackHandler pushFallbackHandler = step.host.pushFallbackHandler;
				ServerStatus serverStatus = step.authState.serverStatus;
				AppDisabledStep disabledStep = new AppDisabledStep(step, pushFallbackHandler, serverStatus);
				step.disabledFlow = disabledStep;
				disabledStep.layoutDirection = ScreenTransition.DEFAULT_SYSTEM;
				return disabledStep;
			}
			case 2: {
				MessageFormatter screen = (PresenterScreen)this.owner;
				BasePresenter baseController = (BasePresenter)((Provider)screen.pluginHost.components.presenters).get();
				// Only the screen is kept here: the view hears it once the page is shown (OverlayActivityTracker).
				baseController.attach((Object) screen);
				return baseController;
			}
			case 3: {
				MessageFormatter screen = ((ScreenHolder)this.owner).host;
				PushFallbackHandler pushFallbackHandler = screen.pushFallbackHandler;
				Account account = screen.sessionViewModel().account;
				return new UserInfoPresenter(pushFallbackHandler, account, false, false, true, null, true);
			}
			case 4: {
				AccountDataStep step = (AccountDataStep)this.owner;
				PushFallbackHandler pushFallbackHandler = step.host.pushFallbackHandler;
				RetryTask retryTask = step.retryTask;
				// The callback is stored on the step and also returned, so the step and the caller
				// share one instance.
				return step.databaseCallback = new DatabaseCallback(pushFallbackHandler, retryTask);
			}
			case 5: {
				ByteMatrixKey key = (ByteMatrixKey)this.owner;
				EncoderAdapter encoder = new EncoderAdapter(27);
				encoder.appendAll(key.keyParts, new SelectorFunction(23));
				encoder.append(key.tag);
				return encoder.build();
			}
			case 6:
				return ((FingerprintSource)this.owner).fingerprint();
			// Hashes every part's bytes joined in list order, with a single zero byte for a null
			// part. For example, parts [A, null, B] with 3 and 2 bytes give a 6-byte input: A's
			// bytes, 0x00, then B's bytes.
			case 7: {
				FingerprintSet fingerprintSet = (FingerprintSet)this.owner;
				final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
				ArrayList parts = fingerprintSet.parts;
				int size = parts.size();
				for(int i = 0; i < size; i++) {
					Object item = parts.get(i);
					byte[] bytes;
					if(item != null) {
						FingerprintPart part = (FingerprintPart)item;
						// Utils.orElseGet gets the cached bytes and a case-8 supplier that encodes
						// the part; the result is written back to cachedBytes for the next digest.
						bytes = (byte[])Utils.orElseGet(part.cachedBytes, new ActionSupplier(part, 8));
						part.cachedBytes = bytes;
					}
					else {
						bytes = null;
					}
					try {
						if(bytes != null) {
							byteArrayOutputStream.write(bytes);
						}
						else {
							byteArrayOutputStream.write(0);
						}
					}
					catch(IOException e) {
						// OutputStream.write(byte[]) declares the checked IOException, so it is
						// rethrown unchecked here.
						throw new RuntimeException(e);
					}
				}
				byte[] data = byteArrayOutputStream.toByteArray();
				Object digestProvider = Hashing.charset;
				return ((MessageDigest)new DigestHolder(0).digest).digest(data);
			}
			// Encodes a part as its values joined with a comma and a space, then its details as
			// text, then its note; this order fixes the bytes that the case-7 digest sees.
			case 8: {
				FingerprintPart part = (FingerprintPart)this.owner;
				EncoderAdapter encoder = new EncoderAdapter(27);
				encoder.append(Utils.join(part.values, ", ", new FormatFunction(15)));
				encoder.append(PassengerFormatter.toText(part.details));
				encoder.append(part.note);
				return encoder.build();
			}
			case 9:
				return ((PaymentPresenter)this.owner).state.current().toViewState();
			case 10:
				return ((ValueProvider)this.owner).value;
			case 11:
				return ((LazyView)this.owner).factory.create();
			case 12: {
				final DriverFlowController controller = (DriverFlowController)this.owner;
				PushFallbackHandler pushFallbackHandler = controller.pushFallbackHandler;
				Logger logger = controller.logger;
				BaseScreen child = null;
				// State ordinals 1, 2 and 3 give the on-the-way, payment and payment-status
				// controllers, each built on the active order. With no active order the error is
				// logged and no child is made, and any other ordinal also leaves child null.
				switch(StateMachine.ordinal(controller.state)) {
					case 1: {
						final ActiveTrip order = controller.activeOrder;
						if(order == null) {
							logger.error(new NullPointerException("DriverAppStateRouter can\'t createNextChildController(ON_THE_WAY), activeOrder == null"));
						}
						else {
							child = new DriverOnTheWayController(pushFallbackHandler, order);
						}
						break;
					}
					case 2: {
						final ActiveTrip order = controller.activeOrder;
						if(order == null) {
							logger.error(new NullPointerException("DriverAppStateRouter can\'t createNextChildController(PAYMENT), activeOrder == null"));
						}
						else {
							child = new DriverPaymentController(pushFallbackHandler, order, false);
						}
						break;
					}
					case 3: {
						final ActiveTrip order = controller.activeOrder;
						if(order == null) {
							logger.error(new NullPointerException("DriverAppStateRouter can\'t createNextChildController(PAYMENT_STATUS), activeOrder == null"));
						}
						else {
							child = new PaymentStatusController(pushFallbackHandler, order);
						}
						break;
					}
				}
				// Assigned even when null, so a state with no child also clears the previous
				// child.
				controller.currentChild = child;
				return child;
			}
			// Every ordinal not listed creates a new session state bound to the view model and
			// stores it there before returning it.
			default: {
				final DriverSessionViewModel viewModel = (DriverSessionViewModel)this.owner;
				return viewModel.sessionState = new SessionState(viewModel);
			}
		}
	}
}
