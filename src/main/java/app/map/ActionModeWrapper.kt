package app.map

import android.content.Context
import androidx.appcompat.view.ActionMode
import androidx.appcompat.view.SupportActionModeWrapper

/**
 * appcompat's framework wrapper of a support action mode that also tells which mode it wraps
 * (wrappedMode), so the helper that caches wrappers can find one by its mode.
 */
class ActionModeWrapper(context: Context, @JvmField val wrappedMode: ActionMode) :
    SupportActionModeWrapper(context, wrappedMode)
