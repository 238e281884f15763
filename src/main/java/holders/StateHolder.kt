package holders

/** Holds a screen's state (a ScreenModel). */
class StateHolder(@JvmField val state: Any?)
