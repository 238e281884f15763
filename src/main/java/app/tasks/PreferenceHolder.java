package app.tasks;

import app.init.PreferenceStore;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Holds a preference store so callbacks can write navigation settings through it. subjects holds
 * the live subject of each watched key; a writer pushes the value it stored to it.
 */
public final class PreferenceHolder
{
	public final PreferenceStore preferences;
	public final ConcurrentHashMap subjects = new ConcurrentHashMap();

	public PreferenceHolder(PreferenceStore preferences)
	{
		this.preferences = preferences;
	}
}
