package app.plugin;

/** Actions a plugin sends to its host; the exit signal maps to EXIT. */
public enum PluginActionType {
    EXIT
}
