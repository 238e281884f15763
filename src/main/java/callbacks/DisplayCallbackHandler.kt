package callbacks

import messaging.DismissReason

/** Hears what happens to a shown in-app message; messageDismissed tells how it went away. */
interface DisplayCallbackHandler {
    fun messageDismissed(reason: DismissReason)
}
