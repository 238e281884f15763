package compat

import android.view.View

/** The API 30+ helper bound to a view. */
class ModernHelper(@JvmField val view: View)
