package receivers

import messaging.MessageDispatcher

/** Receives messages through the shared dispatcher. */
class DispatchReceiver(@JvmField val dispatcher: MessageDispatcher)
