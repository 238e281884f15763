package app.ui

import android.view.ViewGroup
import androidx.core.view.WindowInsetsCompat

/**
 * Lays out a container for the window insets it receives (DispatchingCallback's insets listener hands
 * them on unchanged and never consumes them).
 */
fun interface InsetsHandler {
    fun invoke(container: ViewGroup?, insets: WindowInsetsCompat)
}
