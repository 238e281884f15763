package stages

/**
 * The current stage of a trip on the driver's way screen (approach, pickup, ride). The controller
 * forwards swipes, call clicks, refreshes and teardown to it; swipeLabel is the swipe button's
 * text, or null for none.
 */
interface Stage {
    fun onSwipe()
    fun onCall()
    fun onDestroy()
    fun refresh()
    fun updateViews()
    fun swipeLabel(): String?
}
