package app.dispatch4;

import java.util.concurrent.CopyOnWriteArrayList;

import app.common.Holder;
import app.driver.flow.DriverRegistrationScreen;
import app.session.PluginHost;
import app.session2.ConnectionManager;
import app.session2.ConnectionState;
import app.signin.SignInStatusController;
import app.storage.Credentials;
import app.supplier.ViewFactorySupplier;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.internal.observers.CallbackCompletableObserver;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.functions.Functions;

public final class InitializeAppStep extends FlowStep {

	public final ConnectionManager authState;
	public final Holder lock;
	/** Where the step's status screen comes from: the session handle the registration screen was made with. */
	public final app.dispatch.SignInPresenter.Handler handler;
	public AppDisabledStep disabledFlow;
	public final AuthEventHandler listener;
	/**
	 * Set on stop and never reset, so it marks that the step has been stopped at least once.
	 */
	public boolean disposed;
	public final Credentials storage;
	public SignInStatusController flow;
	/**
	 * The connection state and status text the registration screen's connection handler
	 * (AuthEventHandler kind 1) last gave this step; the status page it updates in place is flow.
	 */
	public ConnectionState lastState;
	public String statusText;

	/**
	 * The step's answers to the status page's buttons (lock hands them on): retry runs the app's
	 * initialization again (or signs in again once it is done); skip, close and a confirmed update
	 * close the page (skip then signs in); log out signs the driver out as the registration's end page does (the
	 * server closes the sign-in, the session's tokens go and the chain runs again from the version check, which
	 * closes the page); switch profile drops the chosen profile and signs in again, so the server asks for one.
	 */
	final class StatusActions implements app.signin.SignInActions {
		@Override
		public void onRetry() {
			if (authState.canStartInitialization()) {
				authState.startInitialization();
			} else {
				authState.refresh();
			}
		}

		@Override
		public void onSkip() {
			onClose();
			authState.refresh();
		}

		@Override
		public Completable getLogoutAction() {
			return Completable.fromAction(host.pluginHost::logout);
		}

		@Override
		public Completable getSwitchProfileAction() {
			return Completable.fromAction(() -> {
				authState.profileToken = null;
				authState.refresh();
			});
		}

		@Override
		public void onUpdateConfirmed() {
			onClose();
		}

		@Override
		public void onClose() {
			if (flow != null) {
				flow.finish();
			}
		}
	}

	public InitializeAppStep(DriverRegistrationScreen driverRegisterController) {
		super(driverRegisterController);
		this.lock = new Holder(this, 12);
		this.lock.actions = new StatusActions();
		this.handler = new app.dispatch.SignInPresenter.Handler(driverRegisterController.handler);
		this.listener = new AuthEventHandler(this, 0);
		PluginHost pluginHost = host.pluginHost;
		this.authState = pluginHost.connectionManager;
		this.storage = pluginHost.storage;
	}

	@Override
	public final String getName() {
		return "InitializeAppStep";
	}

	@Override
	public final void onStop() {
		ConnectionManager authState = this.authState;
		AuthEventHandler listener = this.listener;
		// Removing the listener first stops events arriving while the flows below are being
		// finished.
		authState.listeners.remove(listener);
		SignInStatusController signInStatusController = this.flow;
		if(signInStatusController != null) {
			signInStatusController.finish();
		}
		AppDisabledStep appDisabledStep = this.disabledFlow;
		if(appDisabledStep != null) {
			appDisabledStep.finish();
		}
		this.disposed = true;
	}

	/**
	 * The step is done (the chain goes on past it, which runs no onStop): the status page it showed goes, as
	 * on stop.
	 */
	@Override
	public final void onEnabled() {
		if(this.flow != null) {
			this.flow.finish();
		}
	}

	@Override
	public final boolean isCompleted() {
		return this.authState.state == ConnectionState.SignedIn;
	}

	@Override
	public final void onStart() {
		AuthEventHandler listener = this.listener;
		// Removed then re-added so a restart never registers the listener twice.
		this.authState.listeners.remove(listener);
		CopyOnWriteArrayList v0 = this.authState.listeners;
		if(!v0.contains(listener)) {
			v0.add(listener);
			if(listener != null) {
				ConnectionState connectionState = this.authState.state;
				if(connectionState != null) {
					// The current state is replayed to the new listener right away, so the step
					// reacts without waiting for the next change; a null state is not replayed.
					listener.onStateChanged(connectionState);
				}
			}
		}
		if(this.disposed) {
			// After a stop, the status screen is re-shown in the initializing state.
			this.dispatchEvent(ConnectionState.InitializingApp);
		}
		if(this.authState.canStartInitialization()) {
			this.authState.startInitialization();
		}
		else {
			this.authState.updateAnalyticsContext();
		}
	}

	public final void dispatchEvent(ConnectionState state) {
		SignInStatusController signInStatusController = this.flow;
		// An open status screen is updated in place instead of opening a second one.
		if(signInStatusController != null) {
			signInStatusController.statusText = this.authState.statusText;
			signInStatusController.update(state);
			return;
		}
		if(this.isActive()) {
			Completable shown = this.showScreen(new ViewFactorySupplier(20, this, state), new StatusPageConsumer(this, 0));
			StateCleanupTask v0 = new StateCleanupTask(this, 0);
			Completable completable = shown.doFinally(v0);
			StateCleanupTask v0_1 = new StateCleanupTask(this, 1);
			Consumer onError = Functions.ON_ERROR_MISSING;
			// On completion, ordinal 0 clears flow and then ordinal 1 reads flow.layoutDirection.
			completable.subscribe(new CallbackCompletableObserver(onError, v0_1));
		}
		this.host.shouldRunInitialSteps = false;
	}
}
