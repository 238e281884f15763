package app.settings;

/** The app's stored settings as the object graph binds them; SettingsRepository reads them. */
public interface Settings {
}
