package plugin;

/**
 * What PushFallbackHandler hands a new PluginHost as its config: the host keeps it, and its
 * constructor has it set up the run's services (configure) before the run starts.
 */
public interface PluginConfig {
    /** Sets the new run's services (its graphs, session view model ...) on host, an app.session.PluginHost. */
    void configure(Object host);
}
