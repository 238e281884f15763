package chat

/** The chat repository as trip screens reach it: [store] is the ChatStore (callers cast it). */
class ChatRepository(@JvmField val store: Any)
