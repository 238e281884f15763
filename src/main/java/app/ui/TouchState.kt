package app.ui

/** Which view a ScrollTouchListener hands the current gesture to; undecided until it moves past the slop. */
enum class TouchState {
    MAKING_DECISION,
    DELEGATE_TO_VERTICAL_VIEW,
    DELEGATE_TO_HORIZONTAL_VIEW
}
