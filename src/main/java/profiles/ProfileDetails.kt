package profiles

/** A reply with the user's profile (null when the user has none). */
class ProfileDetails(@JvmField val profile: Any?)
