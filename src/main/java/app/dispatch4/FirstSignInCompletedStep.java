/*
 * Marks the driver's first sign-in as done in the session's trip config and shows a progress
 * screen while that update runs. The step counts as complete once the session's config has the
 * flag set. onStart starts the update and shows the screen, and onRelease disposes that screen.
 */
package app.dispatch4;

import app.driver.flow.ActionConsumer;
import app.driver.flow.DriverRegistrationScreen;
import app.driver3.DriverSessionViewModel;
import app.messages.TripConfig;
import app.signin.ProgressScreen;
import app.signin.MessageFormatter;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.observers.CallbackCompletableObserver;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.functions.Predicate;

public final class FirstSignInCompletedStep extends FlowStep {

	/**
	 * The pending config update. onStart starts a new one only when this is null or already
	 * disposed, so repeated starts send no duplicate update.
	 */
	public Disposable subscription;
	public long startTime;
	public boolean finished;
	public ProgressScreen signInFlow;

	public FirstSignInCompletedStep(DriverRegistrationScreen driverRegisterController) {
		super(driverRegisterController);
	}

	@Override
	public final String getName() {
		return "FirstSignInCompletedStep";
	}

	@Override
	public final void onRelease() {
		super.onRelease();
		MessageFormatter screen = this.signInFlow;
		if(screen != null) {
			screen.dispose();
			this.signInFlow = null;
		}
	}

	@Override
	public final boolean isCompleted() {
		return ((TripConfig)this.host.sessionViewModel().tripConfig).firstSignInCompleted;
	}

	@Override
	public final void onStart() {
		Consumer onError = Functions.ON_ERROR_MISSING;
		Disposable subscription = this.subscription;
		if(subscription == null || subscription.isDisposed()) {
			DriverSessionViewModel viewModel = this.host.sessionViewModel();
			// The flag is set on a copy, not on the current config, and the copy is passed to the
			// view model's update.
			TripConfig draft = ((TripConfig)viewModel.tripConfig).copy();
			draft.firstSignInCompleted = true;
			Completable update = viewModel.update(draft);
			Disposable observer = new CallbackCompletableObserver(onError, new ActiveOrderRegistry(this, 0));
			update.subscribe((CallbackCompletableObserver) observer);
			this.subscription = observer;
			Disposable[] toDispose = {observer};
			this.disposables.addAll(toDispose);
		}
		if(!this.isActive()) {
			return;
		}
		Completable shown = this.showScreen(new ActionSupplier(this, 0), new ActionConsumer(this, 26));
		Predicate externalScheduler = Functions.alwaysTrue();
		// Showing errors are turned into completion, so the ActiveOrderRegistry kind-1 action runs
		// either way.
		Completable completable = shown.onErrorComplete(externalScheduler);
		completable.subscribe(new CallbackCompletableObserver(onError, new ActiveOrderRegistry(this, 1)));
	}
}
