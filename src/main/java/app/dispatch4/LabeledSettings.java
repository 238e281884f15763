package app.dispatch4;

import app.api.SettingsEntry;

/**
 * Pairs a settings entry with a display label; both are fixed at construction.
 */
public final class LabeledSettings {

	public final String label;
	public final SettingsEntry settings;

	public LabeledSettings(SettingsEntry settings, String label) {
		super();
		this.label = label;
		this.settings = settings;
	}
}
