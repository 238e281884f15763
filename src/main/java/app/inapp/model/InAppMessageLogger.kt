/*
 * Logs skipped in-app messages at debug level and drops them from a shared map of pending messages
 * keyed by id. An id of zero means nothing is removed.
 */
package app.inapp.model

import com.google.firebase.inappmessaging.model.InAppMessage
import logging.Logger
import java.util.LinkedHashMap

// Singleton object for logging in-app message operations
object InAppMessageLogger {
    val LOGGER = Logger.create(InAppMessageLogger::class.java)
    val pendingMessages = LinkedHashMap<Long, InAppMessage>()

    fun skipMessage(reason: String, inAppMessage: InAppMessage, messageId: Long) {
        val logArgs = arrayOf<Any>(reason, inAppMessage)
        LOGGER.debug("Skipping in app message with reason:'{}', message:'{}'", *logArgs)
        
        if (messageId != 0L) {
            pendingMessages.remove(messageId)
        }
    }
}
