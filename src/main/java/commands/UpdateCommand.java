package commands;

/** Commands the demo status screen model posts to its view: texts, demo image, update switch, operations. */
public enum UpdateCommand {
    SET_TEXTS,
    SHOW_DEMO_IMAGE,
    SHOW_UPDATE_AVAILABLE_SWITCH,
    SHOW_OPERATIONS
}
