/*
 * Serves as the lazy initializer and action callback for BubbleController, dispatching on a fixed
 * index. Indexes 0–8 and 13 fetch dependencies from serviceActor or SoundManager. Indexes 9–12 are
 * actions that stop the sound and then log a dismiss event or fire a callback. Any other index
 * returns warmupState.get().
 */
package bubble

import app.analytics.Analytics
import app.analytics.OrderEventParams as EventBuilder
import app.init.SoundManager

class IndexedSupplier<T>(val owner: BubbleController, val index: Int) : () -> T {
  /**
   * The result is cast to whatever T the caller declared. A mismatch between index and declared
   * type fails with ClassCastException where the value is used.
   */
  @Suppress("UNCHECKED_CAST")
  override fun invoke(): T {
    return when (index) {
      0 -> owner.serviceActor.stateHolder.numberFormatter()
      1 -> owner.serviceActor.stateHolder.distanceFormatter()
      2 -> owner.serviceActor.stateHolder.money()
      3 -> owner.serviceActor.stateHolder.labels()
      4 -> owner.serviceActor.stateHolder.strings()
      5 -> owner.serviceActor.stateHolder.paymentMethodMapper()
      6 -> owner.serviceActor.stateHolder.pluralRules
      7 -> owner.serviceActor.clock
      8 -> SoundManager.getInstance(owner.appContext)
      9 -> {
        // dismiss
        val offer = owner.pendingOffer
        // The dismiss event is only logged while an offer is pending, but the sound is stopped
        // either way.
        if (offer != null) {
          Analytics.logEvent("Bubble_DismissOrder", EventBuilder(offer, 2))
        }
        owner.overlayController.stop()
        // The action branches return Unit so they fit a supplier with T = Unit.
        Unit
      }
      10 -> {
        owner.overlayController.stop()
        owner.onAccept?.invoke()
        Unit
      }
      11 -> {
        owner.overlayController.stop()
        owner.onReject?.invoke()
        Unit
      }
      12 -> {
        owner.overlayController.stop()
        owner.onExpire?.invoke()
        Unit
      }
      13 -> owner.serviceActor.stateHolder.dateFormatter()
      else -> owner.serviceActor.warmupState.get()
    } as T
  }
}
