package toggles

/** A switch's state: whether it is on. */
class ToggleState(@JvmField val isActive: Boolean)
