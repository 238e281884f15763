package views

import app.driver.ui.DriverMapActivity

/**
 * What takes the bottom window inset (the part not covered by the system bars) of a map screen:
 * the map activity itself, which pads its slide-to-act button by it (as the trip screen does with
 * its own slider). Reached through `app.dispatch3.ActionDispatcher` kind 4.
 */
typealias IndexHolder = DriverMapActivity

/** The bottom inset in px; null counts as none. */
fun IndexHolder.update(bottom: Int?) = setSlideBottomPadding(bottom ?: 0)
