/*
 * Runs one cleanup for the initialization step when a screen chain ends: ordinal 0 drops the
 * status page, 1 copies its transition to the host, and any other drops the app-disabled screen.
 */
package app.dispatch4;
import io.reactivex.rxjava3.functions.Action;


public final class StateCleanupTask implements Action {

	public final int ordinal;
	public final InitializeAppStep owner;

	public StateCleanupTask(InitializeAppStep iAppController, int i) {
		this.ordinal = i;
		this.owner = iAppController;
	}

	@Override
	public final void run() {
		switch(this.ordinal) {
			case 0:
				this.owner.flow = null;
				return;
			case 1: {
				InitializeAppStep v0 = this.owner;
				// In dispatchEvent this runs as the observer's completion, before doFinally runs
				// case 0, so flow is still set here.
				v0.host.nextTransition = v0.flow.layoutDirection;
				return;
			}
			default:
				this.owner.disabledFlow = null;
				return;
		}
	}
}
