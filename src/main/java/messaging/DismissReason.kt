package messaging

/** How an in-app message was dismissed. */
enum class DismissReason {
    UNKNOWN_DISMISS_TYPE,
    AUTO,
    CLICK,
    SWIPE,
}
