/*
 * Gives one of two fields of the registration screen, read at each get(): ordinal 0 gives
 * requiredPermissions, any other value gives pendingTask.
 */
package app.dispatch4;

import java.util.function.Supplier;

import app.driver.flow.DriverRegistrationScreen;

public final class ProviderGetter implements Supplier {

	public final DriverRegistrationScreen screen;
	public final int ordinal;

	public ProviderGetter(DriverRegistrationScreen driverRegisterController, int i) {
		this.ordinal = i;
		this.screen = driverRegisterController;
	}

	@Override
	public final Object get() {
		switch(this.ordinal) {
			case 0:
				return this.screen.requiredPermissions;
			default:
				return this.screen.pendingTask;
		}
	}
}
