package offers

import io.reactivex.rxjava3.subjects.PublishSubject
import messaging.MessageDispatcher

/** The offer event hub: two event streams and the dispatcher it listens on; all set right after construction. */
class OfferEvents {
    @JvmField var primaryEvents: PublishSubject<Any>? = null
    @JvmField var secondaryEvents: PublishSubject<Any>? = null
    @JvmField var dispatcher: MessageDispatcher? = null
}
