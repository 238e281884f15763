package app.launcher

import android.content.Context
import android.content.Intent

/** Starts activities from any context. */
object ActivityUtils {
    /** Starts [intent] directly when an app resolves it, else through a chooser titled [title] (keeping NEW_TASK). */
    @JvmStatic
    fun start(context: Context, intent: Intent, title: CharSequence?) {
        if (intent.resolveActivity(context.packageManager) != null) {
            context.startActivity(intent)
            return
        }
        val chooser = Intent.createChooser(intent, title)
        if (intent.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0) chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(chooser)
    }
}
