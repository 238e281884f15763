/*
 * Turns each incoming item into a call of set on the given Settings2 with the fixed event and
 * returns what set returns; the mode decides where the value comes from.
 */
package app.controller;

import app.core.util.Settings2;

import java.util.Optional;
import io.reactivex.rxjava3.functions.Function;

public final class ActionMapper implements Function {
	public final int mode;
	public final Settings2 presenter;
	public final Enum event;

	public ActionMapper(final Settings2 presenter, final Enum event, final int mode) {
		this.mode = mode;
		this.presenter = presenter;
		this.event = event;
	}

	@Override
	public final Object apply(final Object key) {
		Object value;
		switch(this.mode) {
		case 0:
			// An empty Optional becomes null, and an input that is not an Optional throws
			// ClassCastException.
			value = ((Optional)key).orElse((Object)null);
			return this.presenter.set(this.event, value);
		case 1:
			// Mode 1 never reads the input and always passes null.
			return this.presenter.set(this.event, (Object)null);
		case 2:
			value = ((Optional)key).orElse((Object)null);
			return this.presenter.set(this.event, value);
		default:
			value = ((Optional)key).orElse((Object)null);
			return this.presenter.set(this.event, value);
		}
	}
}
