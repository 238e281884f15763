package app.logging;

/** The run's settings held on PluginHost and served as is by ServiceProvider. */
public interface Settings {
}
