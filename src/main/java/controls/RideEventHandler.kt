package controls

/** Drag state of the slide-to-action control (SlideToActionView). */
enum class RideEventHandler { IDLE, DRAGGING, MOVING_TO_IDLE }
