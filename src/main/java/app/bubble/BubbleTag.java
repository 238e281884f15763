package app.bubble;

/** Marker handed to the shared mappers to build their string identity kind (22). */
public final class BubbleTag {
}
