package flows

/** Hands the errors of a screen's flow to its owner (a StateHolder). */
class ErrorRelay(@JvmField val owner: Any?)
