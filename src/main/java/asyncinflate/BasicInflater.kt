/*
 * Inflates layouts on background threads. A tag without a package is looked up in three framework
 * packages in order before the default lookup runs.
 */
package asyncinflate

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

/** Layout inflater for background threads: bare tag names are tried under android.widget, android.webkit and android.app. */
class BasicInflater(context: Context) : LayoutInflater(context) {
    override fun cloneInContext(newContext: Context): LayoutInflater = BasicInflater(newContext)

    override fun onCreateView(name: String, attrs: AttributeSet?): View {
        for (prefix in PREFIXES) {
            // If the class is missing under one prefix, the next prefix is tried. For example,
            // "WebView" fails under android.widget and then loads under android.webkit.
            try {
                val view = createView(name, prefix, attrs)
                if (view != null) return view
            } catch (_: ClassNotFoundException) {
            }
        }
        return super.onCreateView(name, attrs)
    }

    private companion object {
        val PREFIXES = arrayOf("android.widget.", "android.webkit.", "android.app.")
    }
}
