/*
 * Reacts to connection-state changes for one of two owners, chosen by the ordinal. Kind 0 drives
 * the app-initialization step, which adds this handler to the connection manager's listeners in
 * onStart and removes it in onStop. Every other kind updates the driver registration screen: each
 * call locks its steps list, switches steps on or off, sets the screen's transition, passes the
 * state and status text to the sign-in status step, and then unlocks the list.
 */
package app.dispatch4;

import app.api.ProfileList;
import app.driver.flow.DriverRegistrationScreen;
import app.events.ConnectionStateListener;
import app.session2.ConnectionState;
import app.signin.SignInStatusController;
import app.ui.contract.ScreenTransition;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.functions.Predicate;

public final class AuthEventHandler implements ConnectionStateListener {

	public final int ordinal;
	public final Object owner;

	public AuthEventHandler(Object obj, int i) {
		this.ordinal = i;
		this.owner = obj;
	}

	public final void onStateChanged(ConnectionState state) {
		switch(this.ordinal) {
			case 0: {
				InitializeAppStep iAppController = (InitializeAppStep)this.owner;
				// An up-to-date app version completes the step at once, before any ordinal case is
				// checked.
				if(state == ConnectionState.AppVersionActual) {
					iAppController.enable();
					return;
				}
				switch(state.ordinal()) {
					// This state reaches the status page only after the step has been stopped
					// once, because onStop sets disposed; on a first start it is ignored.
					case 1:
						if(!iAppController.disposed) {
							return;
						}
						iAppController.dispatchEvent(state);
						return;
					case 3:
					case 4:
					case 5:
					case 9:
						iAppController.dispatchEvent(state);
						return;
					case 6:
						// Boolean.parseBoolean is true only for the text true in any letter case,
						// so a missing or different stored value still shows the update page.
						if(Boolean.parseBoolean(iAppController.storage.get("app_update_available_do_not_show_more"))) {
							iAppController.enable();
							return;
						}
						iAppController.dispatchEvent(state);
						return;
					// Closes any status page and stops the initial steps; if the step is active,
					// it also shows the app-disabled screen with the get-in-touch page. Showing
					// errors are turned into completion, and disabledFlow is cleared when the
					// chain ends either way.
					case 7: {
						SignInStatusController signInFlow = iAppController.flow;
						if(signInFlow != null) {
							signInFlow.finish();
						}
						if(iAppController.isActive()) {
							Completable shown = iAppController.showScreen(new ActionSupplier(iAppController, 1), new StatusPageConsumer(iAppController, 1));
							Predicate globalScheduler = Functions.alwaysTrue();
							Completable completable = shown.onErrorComplete(globalScheduler);
							StateCleanupTask cleanup = new StateCleanupTask(iAppController, 2);
							completable.doFinally(cleanup).subscribe();
						}
						iAppController.host.shouldRunInitialSteps = false;
						return;
					}
					default:
						return;
				}
			}
			default: {
				DriverRegistrationScreen driverRegisterController = (DriverRegistrationScreen)this.owner;
				// Every path through this branch reaches the unlock call at the end, so the lock
				// set here is always released.
				driverRegisterController.stepsList.locked = true;
				// The six caches are cleared for every state except these seven.
				if(state != ConnectionState.SignedIn && state != ConnectionState.SigningIn && state != ConnectionState.NoConnection
						&& state != ConnectionState.Connected && state != ConnectionState.InitializingApp
						&& state != ConnectionState.NewVersionAvailable && state != ConnectionState.AppVersionActual) {
					driverRegisterController.orderCache.clear();
					driverRegisterController.tripCache.clear();
					driverRegisterController.accountCache.clear();
					driverRegisterController.settingsCache.clear();
					driverRegisterController.messageCache.clear();
					driverRegisterController.paymentCache.clear();
				}
				// Several cases fall through: ordinals 2, 3, 10, 14, 17 and 18 also run the 11/13,
				// 20 and 19 branches. For example, ordinal 11 turns off the initial steps, enables
				// the gated step when the gate step is on, then enables the account steps and
				// refreshes the list.
				switch(state.ordinal()) {
					case 0:
					case 1: {
						// Only records the state and status text on the status step, and updates
						// its page if one is open; no step is switched.
						String v1_2 = driverRegisterController.pluginHost.connectionManager.statusText;
						driverRegisterController.signInStatusStep.lastState = state;
						driverRegisterController.signInStatusStep.statusText = v1_2;
						SignInStatusController v0_2 = driverRegisterController.signInStatusStep.flow;
						if(v0_2 != null) {
							v0_2.statusText = v1_2;
							v0_2.update(state);
						}
						break;
					}
					case 2:
					case 3:
					case 10:
					case 14:
					case 17:
					case 18:
						driverRegisterController.trailingStep.disable();
						driverRegisterController.lastStep.disable();
						driverRegisterController.signInStatusStep.disable();
					case 11:
					case 13:
						driverRegisterController.shouldRunInitialSteps = false;
					case 20:
						if(driverRegisterController.gateStep.enabled) {
							driverRegisterController.layoutDirection = ScreenTransition.RIGHT_TO_LEFT;
							driverRegisterController.gatedStep.enable();
						}
					case 19: {
						driverRegisterController.layoutDirection = ScreenTransition.RIGHT_TO_LEFT;
						driverRegisterController.accountStep.enable();
						driverRegisterController.accountDataStep.enable();
						driverRegisterController.emptyProfilesStep.enable();
						String v1_1 = driverRegisterController.pluginHost.connectionManager.statusText;
						driverRegisterController.signInStatusStep.lastState = state;
						driverRegisterController.signInStatusStep.statusText = v1_1;
						SignInStatusController v0_1 = driverRegisterController.signInStatusStep.flow;
						if(v0_1 != null) {
							v0_1.statusText = v1_1;
							v0_1.update(state);
						}
						driverRegisterController.stepsList.refresh();
						break;
					}
					case 4:
					case 5:
					case 7:
					case 9:
						driverRegisterController.gateStep.disable();
						driverRegisterController.gatedStep.disable();
						driverRegisterController.accountStep.disable();
						driverRegisterController.accountDataStep.disable();
						driverRegisterController.emptyProfilesStep.disable();
						driverRegisterController.signInStatusStep.disable();
						driverRegisterController.trailingStep.disable();
						driverRegisterController.lastStep.disable();
						break;
					case 6:
						break;
					case 8:
						driverRegisterController.gateStep.enable();
						break;
					case 12: {
						// The transition is the system default while initial steps still run, and
						// right-to-left after that. With no profiles and none pending, all three
						// account steps are enabled. Otherwise the account pair follows
						// accountDataStep.available and the empty-profiles step is turned off.
						driverRegisterController.layoutDirection = (driverRegisterController.shouldRunInitialSteps ? ScreenTransition.DEFAULT_SYSTEM : ScreenTransition.RIGHT_TO_LEFT);
						ProfileList v5 = driverRegisterController.pluginHost.connectionManager.profiles;
						if(v5.count() == 0 && !v5.pending) {
							driverRegisterController.accountStep.enable();
							driverRegisterController.accountDataStep.enable();
							driverRegisterController.emptyProfilesStep.enable();
						}
						else {
							if(driverRegisterController.accountDataStep.available) {
								driverRegisterController.accountStep.enable();
								driverRegisterController.accountDataStep.enable();
							}
							else {
								driverRegisterController.accountStep.disable();
								driverRegisterController.accountDataStep.disable();
							}
							driverRegisterController.emptyProfilesStep.disable();
						}
						driverRegisterController.gateStep.enable();
						driverRegisterController.gatedStep.enable();
						String v1 = driverRegisterController.pluginHost.connectionManager.statusText;
						driverRegisterController.signInStatusStep.lastState = state;
						driverRegisterController.signInStatusStep.statusText = v1;
						SignInStatusController v0_3 = driverRegisterController.signInStatusStep.flow;
						if(v0_3 != null) {
							v0_3.statusText = v1;
							v0_3.update(state);
						}
						// The status step gets this state first and is only then disabled.
						driverRegisterController.signInStatusStep.disable();
						driverRegisterController.stepsList.refresh();
						driverRegisterController.shouldRunInitialSteps = false;
						break;
					}
					case 15:
						driverRegisterController.layoutDirection = ScreenTransition.LEFT_TO_RIGHT;
						driverRegisterController.gateStep.disable();
						driverRegisterController.gatedStep.disable();
						driverRegisterController.accountStep.disable();
						driverRegisterController.accountDataStep.disable();
						driverRegisterController.emptyProfilesStep.disable();
						driverRegisterController.signInStatusStep.disable();
						driverRegisterController.trailingStep.disable();
						driverRegisterController.lastStep.disable();
						break;
					case 16:
						// Unlike ordinals 4, 5, 7, 9 and 15, this leaves the gated step as it is
						// and marks the initial steps to run again.
						driverRegisterController.gateStep.disable();
						driverRegisterController.shouldRunInitialSteps = true;
						driverRegisterController.accountStep.disable();
						driverRegisterController.accountDataStep.disable();
						driverRegisterController.emptyProfilesStep.disable();
						driverRegisterController.signInStatusStep.disable();
						driverRegisterController.trailingStep.disable();
						driverRegisterController.lastStep.disable();
						break;
					case 21:
						driverRegisterController.layoutDirection = (driverRegisterController.shouldRunInitialSteps ? ScreenTransition.DEFAULT_SYSTEM : ScreenTransition.RIGHT_TO_LEFT);
						driverRegisterController.gatedStep.enable();
						driverRegisterController.accountStep.enable();
						driverRegisterController.accountDataStep.enable();
						driverRegisterController.emptyProfilesStep.enable();
						driverRegisterController.signInStatusStep.enable();
						// The state goes straight to the status step only when initial steps are
						// done and the blocking step is off.
						if(!driverRegisterController.shouldRunInitialSteps && !driverRegisterController.blockingStep.enabled) {
							driverRegisterController.signInStatusStep.dispatchEvent(state);
						}
						break;
					default:
						// Ordinals 0 to 21 each have a case or fall into one, so only other
						// ordinals reach this warning.
						driverRegisterController.logger.warn("Unhandled auth event!");
						break;
				}
				// Passes false only when this screen is on the screen stack and the status step
				// has no page open; otherwise it passes true.
				driverRegisterController.stepsList.unlock(driverRegisterController.screenStack.find(driverRegisterController) != null && driverRegisterController.signInStatusStep.flow == null ? false : true);
				return;
			}
		}
	}
}
