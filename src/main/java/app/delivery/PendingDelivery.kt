package app.delivery

import java.util.function.Consumer

/** A value waiting to be handed to its consumer; running it (TaggedRunnable tag 1) delivers it. */
class PendingDelivery(@JvmField val consumer: Consumer<Any?>, @JvmField val value: Any?)
