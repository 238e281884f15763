/*
 * An ItemsView whose enable, visibility and value setters do nothing. It only keeps the listener
 * handed to setOnItemSelected in its listener field.
 */
package auth;

import app.ui.view.ItemsView;

import java.util.function.Consumer;

public final class TextFieldBinding implements ItemsView {
	public Consumer listener;

	@Override
	public final void setEnabled(boolean value) {
	}

	@Override
	public final void setVisible(boolean value) {
	}

	@Override
	public final void setValue(Object value) {
		String item = (String) value;

	}

	@Override
	public final void setOnItemSelected(Consumer listener) {
		this.listener = (Consumer) listener;
	}
}
