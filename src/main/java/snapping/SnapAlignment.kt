package snapping

/** Which edge of an item a snapping list lines up with its anchor: the item's start or its centre. */
enum class SnapAlignment {
    NEAREST_START,
    NEAREST_CENTER,
}
