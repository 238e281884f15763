package delegates

/**
 * A screen's view (or dialog builder), made by [init] on first read and kept after; read only on
 * the main thread once the content view is set.
 */
fun <T> viewProvide(init: () -> T): Lazy<T> = lazy(LazyThreadSafetyMode.NONE, init)
