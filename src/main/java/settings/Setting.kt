package settings

/** One setting as the server sends it; value is null when unset. */
class Setting(@JvmField val value: Any?)
