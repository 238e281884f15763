package state

/** Sign-in screen state: loading flag, the sign-in mode and whether a login is still needed. */
class AuthState(@JvmField val isLoading: Boolean, @JvmField val mode: AuthMode, @JvmField val requiresLogin: Boolean)

/** Sign-in mode, parcelled by name. No caller names a constant, so none is declared and valueOf fails. */
enum class AuthMode

/** A session token. */
class Token(@JvmField val token: String?)

/** Nothing to show. */
object Empty
