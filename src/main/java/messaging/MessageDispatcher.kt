package messaging

import callbacks.IndexedCallback
import listeners.IndexedListener
import protocol.MessageType

/** Where handlers register for incoming messages, by numeric code or by type; a later one for the same key replaces the earlier. */
class MessageDispatcher : app.client.ClientSource {
    @JvmField val codeHandlers = HashMap<Int, IndexedCallback>()
    @JvmField val typeHandlers = HashMap<MessageType, IndexedListener>()

    @Synchronized fun registerCodeHandler(code: Int, handler: IndexedCallback) { codeHandlers[code] = handler }

    @Synchronized fun registerTypeHandler(type: MessageType, handler: IndexedListener) { typeHandlers[type] = handler }
}
