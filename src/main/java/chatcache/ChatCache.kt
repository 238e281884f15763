package chatcache

import java.util.concurrent.ConcurrentHashMap

/**
 * Per-order chat event streams: [subjects] maps an order id to its subject, made on first use by
 * the caller's computeIfAbsent, so every screen of one order shares the same stream.
 */
class ChatCache {
    @JvmField val subjects = ConcurrentHashMap<Any, Any>()
}
