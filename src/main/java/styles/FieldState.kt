package styles

/** How a form field shows: normal, or marked as in error. */
enum class FieldState {
    NORMAL,
    ERROR,
}
