/*
 * Forwards listener add and remove notifications to the StateMapBuilder's attach and detach,
 * treating each target as a ControllerInterface.
 */
package app.controller;

import app.screens.ListenerContract;
import app.state.StateMapBuilder;
import app.ui.contract.ControllerInterface;

public final class ListenerAdapter extends StateMapBuilder implements ListenerContract {
	@Override
	public final void onRemoved(final Object nav) {
		// A target that is not a ControllerInterface throws ClassCastException.
		this.detach((ControllerInterface)nav);
	}

	@Override
	public final void onAdded(final Object nav) {
		this.attach((ControllerInterface)nav);
	}

	public ListenerAdapter(final int mode, final boolean flag) {
		super(mode, flag);
	}
}
