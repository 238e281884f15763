package app.device

/** The emulator check's outcome as the detection reads it (by ordinal: YES, NO, UNKNOWN after a timeout). */
typealias DetectionState = EmulatorStatus
