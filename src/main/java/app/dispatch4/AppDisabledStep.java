/*
 * Screen presenter of the APP_DISABLED type, built from the server status; confirming it finishes
 * the host of the initialization step.
 */
package app.dispatch4;

import app.api.ServerStatus;
import app.connection.PushFallbackHandler;
import app.signin.ScreenPresenter;
import app.signin.ScreenType;

public final class AppDisabledStep extends ScreenPresenter {

	public final InitializeAppStep step;

	public AppDisabledStep(InitializeAppStep iAppController, PushFallbackHandler pushFallbackHandler, ServerStatus serverStatus) {
		super(pushFallbackHandler, ScreenType.APP_DISABLED, serverStatus);
		this.step = iAppController;
	}

	@Override
	public final void onConfirm() {
		this.step.host.finish();
	}
}
