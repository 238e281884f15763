package profiles

/** The profile loader's state: the profile it loaded, null until it has one. */
class ProfileLoader(@JvmField val loaded: Any?)
