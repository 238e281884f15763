package app.logging

/** Hears realtime remote config updates: onUpdate gets the changed keys, handleException a failed update. */
interface ConfigUpdateListener {
    fun onUpdate(set: HashSet<*>)

    fun handleException(e1: Exception?)
}
