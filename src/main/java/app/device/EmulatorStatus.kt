package app.device

/** Outcome of the emulator check as stored under IS_EMULATOR_KEY; UNKNOWN when the check timed out. */
enum class EmulatorStatus { YES, NO, UNKNOWN }
