package inject

/** A provider of any value, as the object graphs hand them around (a memoizing one included). */
typealias ValueSource = javax.inject.Provider<*>
