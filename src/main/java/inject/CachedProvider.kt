package inject

import dagger.internal.DoubleCheck

/** Wraps a provider so that its value is made once (Dagger's double-checked provider). */
object CachedProvider {
    @JvmStatic fun of(provider: ValueProvider): ValueProvider = DoubleCheck.provider(provider)
}
