package app.toggle

/** An on/off flag that a lock can hold off: while locked, TaggedRunnable tag 10 turns it off. */
class ToggleState {
    @JvmField var enabled = false
    @JvmField var locked = false
}
