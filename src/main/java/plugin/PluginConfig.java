package plugin;

/** What PushFallbackHandler hands a new PluginHost as its config; the host only keeps it. */
public interface PluginConfig {
}
