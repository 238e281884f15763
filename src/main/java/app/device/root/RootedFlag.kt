package app.device.root

/** Outcome of the root check as stored under IS_ROOTED_KEY; UNKNOWN when the check timed out. */
enum class RootedFlag { YES, NO, UNKNOWN }
