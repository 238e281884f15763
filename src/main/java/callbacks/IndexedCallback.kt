package callbacks

/** A message-code handler bound to its owner; kind 10 serves an offer event hub. */
class IndexedCallback(@JvmField val owner: Any?, @JvmField val kind: Int)
