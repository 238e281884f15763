package bubble

/**
 * A delayed step of the offer bubble, picked by kind. Kind 0 (timeout): the offer's time ran out,
 * so the sound stops and the bubble collapses to its icon. Kind 1 (auto-show): opens the panel of
 * a new offer, as a tap on the icon would.
 */
class BubbleTask(val owner: BubbleController, val kind: Int) : Runnable {
    override fun run() {
        val bubble = owner.bubble ?: return
        when (kind) {
            0 -> {
                owner.overlayController.stop()
                bubble.showBubble(null, false, false)
            }
            else -> bubble.iconView().performClick()
        }
    }
}
