package hooks

import android.view.View

/** Sets up a view once it is in place. */
fun interface ViewHook {
    fun invoke(view: View)
}
