package app.tasks;

import app.prefs.PreferenceStore;

/**
 * Holds a preference store so callbacks can write navigation settings through it.
 */
public final class PreferenceHolder
{
	public final PreferenceStore preferences;

	public PreferenceHolder(PreferenceStore preferences)
	{
		this.preferences = preferences;
	}
}
