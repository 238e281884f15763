package listeners

/** A message-type handler bound to its owner; kind 13 serves an offer event hub. */
class IndexedListener(@JvmField val owner: Any?, @JvmField val kind: Int)
