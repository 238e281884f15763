package chatstore

import javax.inject.Provider

/** The chat store; [cacheProvider] gives the ChatCache (callers cast it). */
class ChatStore(@JvmField val cacheProvider: Provider<*>)
