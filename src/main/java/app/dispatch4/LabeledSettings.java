package app.dispatch4;

import app.api.ContactType;

/**
 * Pairs a settings entry with a display label; both are fixed at construction.
 */
public final class LabeledSettings {

	public final String label;
	public final ContactType settings;

	public LabeledSettings(ContactType settings, String label) {
		super();
		this.label = label;
		this.settings = settings;
	}
}
