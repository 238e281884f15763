/*
 * Receives the request code produced when an initialization-step screen is shown and opens the
 * matching page: ordinal 0 opens the sign-in status page and any other ordinal the get-in-touch
 * page. Both trace the call with the code and the host's next transition, and navigate with that
 * transition.
 */
package app.dispatch4;

import com.lanviren.taxi.android.presentation.view.SignInStatusActivity;
import app.nav.BaseActivityController;
import app.navigation.Navigator;
import app.ui.contract.ScreenTransition;

import java.util.function.Consumer;

public final class StatusPageConsumer implements Consumer {

	public final int ordinal;
	public final InitializeAppStep owner;

	public StatusPageConsumer(InitializeAppStep iAppController, int i) {
		this.ordinal = i;
		this.owner = iAppController;
	}

	@Override
	public final void accept(Object state) {
		int ordinal = this.ordinal;
		// The argument must be an Integer; a null would fail when it is unboxed below.
		Integer status = (Integer)state;
		switch(ordinal) {
			case 0: {
				Object[] v1 = new Object[2];
				v1[0] = status;
				FlowStep step = this.owner;
				ScreenTransition layoutDirection = step.host.nextTransition;
				v1[1] = layoutDirection;
				step.trace("showSignInStatusPage", v1);
				Navigator navigator = step.navigator();
				int stateInt = status;
				// The page's screen (the step's status screen, just made) is among the router's open screens under the
				// request code until it closes, so the page's activity gets it.
				java.util.HashMap<Integer, Object> opened = ((BaseActivityController)navigator).openScreens;
				opened.put(stateInt, this.owner.flow);
				this.owner.flow.closing.subscribe(() -> opened.remove(stateInt));
				((BaseActivityController)navigator).navigate(SignInStatusActivity.class, stateInt, layoutDirection);
				return;
			}
			// Used with kind 1 when the app-disabled screen is shown; nothing is put in
			// openScreens for this page.
			default: {
				Object[] v1_1 = new Object[2];
				v1_1[0] = status;
				FlowStep step = this.owner;
				ScreenTransition layoutDirection = step.host.nextTransition;
				v1_1[1] = layoutDirection;
				step.trace("showGetInTouchPage", v1_1);
				Navigator navigator = step.navigator();
				int stateInt1 = status;
				((BaseActivityController)navigator).openGetInTouch(stateInt1, layoutDirection);
				return;
			}
		}
	}
}
