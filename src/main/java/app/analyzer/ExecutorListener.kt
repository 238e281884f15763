package app.analyzer

/** Told of an analyzer loop's failures; ErrorLogging runs its answer (stop or go on) on the main thread. */
interface ExecutorListener
