package inject

/** Dagger's provider of any value. */
typealias ValueProvider = dagger.internal.Provider<Any?>
