package asyncinflate

import android.os.Handler
import android.view.View
import android.view.ViewGroup

/** One queued inflation; view stays null when the background inflation failed, and the handler then inflates it. */
class InflateRequest {
    @JvmField var inflater: BasicInflater? = null
    @JvmField var handler: Handler? = null
    @JvmField var resId: Int = 0
    @JvmField var parent: ViewGroup? = null
    @JvmField var callback: OnInflateFinishedListener? = null
    @JvmField var view: View? = null
}
