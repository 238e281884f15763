package app.dispatch4;

import app.api.TripConfigDraft;
import app.driver.flow.ActionConsumer;
import app.driver.flow.DriverRegistrationScreen;
import app.driver3.DriverSessionViewModel;
import app.messages.TripConfig;
import app.signin.ProgressScreen;
import app.signin.ScreenController;

public final class FirstSignInCompletedStep extends FlowStep {

	public Sh.f_2 subscription;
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
		ScreenController screen = this.signInFlow;
		if(screen != null) {
			screen.dispose();
			this.signInFlow = null;
		}
	}

	@Override
	public final boolean isCompleted() {
		// Completion reads the persisted flag, so the step is skipped once the update from onStart
		// has been applied.
		return ((TripConfig)this.host.sessionViewModel().tripConfig).firstSignInCompleted;
	}

	@Override
	public final void onStart() {
		y8.d_2 onError = Ph.e_2.f;
		Sh.f_2 subscription = this.subscription;
		// A new update is started only when none exists or the previous subscription reports e()
		// true, so repeated starts do not issue duplicate writes.
		if(subscription == null || subscription.e()) {
			DriverSessionViewModel viewModel = this.host.sessionViewModel();
			TripConfigDraft draft = ((TripConfig)viewModel.tripConfig).edit();
			draft.firstSignInCompleted = true;
			Kh.a_2 update = viewModel.update(draft);
			Sh.f_2 observer = new Sh.f_2(0, onError, new ActiveOrderRegistry(this, 0));
			update.i(observer);
			this.subscription = observer;
			Lh.c_2[] toDispose = {observer};
			// Registered with the step's disposables so the update observer is torn down with the
			// step.
			this.disposables.c(toDispose);
		}
		// The flag update is still issued when the step is inactive; only showing the screen is
		// skipped.
		if(!this.isActive()) {
			return;
		}
		// ActionSupplier ordinal 0 builds the progress screen and stores it in signInFlow.
		Kh.a_2 shown = this.showScreen(new ActionSupplier(this, 0), new ActionConsumer(this, 29));
		J6.f_2 externalScheduler = Ph.e_2.g;
		Kh.a_2 completable = T4.a_2.t(new Th.a_2(3, shown, externalScheduler));
		completable.i(new Sh.f_2(0, onError, new ActiveOrderRegistry(this, 1)));
	}
}
