package support

import android.content.Context

/** A context with the flags a helper was made with. */
class ContextHelper(@JvmField val context: Context?, @JvmField val flags: Byte)
