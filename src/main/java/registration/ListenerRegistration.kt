package registration

/** The registration of [listener] on [handler], kept so that it can be taken off again. */
class ListenerRegistration(@JvmField val handler: Any, @JvmField val listener: Any?)
