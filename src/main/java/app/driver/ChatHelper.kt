package app.driver

/** The trip screen's hold on the order's chat: [value] is the chat source (an app.messaging.ChatSource) once known, null before. */
class ChatHelper {
    @JvmField
    var value: Any? = null
}
