package app.logging

/** The user's night mode choice; DEVICE_SPECIFIC follows the system setting. */
enum class NightMode { ON, OFF, DEVICE_SPECIFIC }
