package com.lanviren.taxi.design.customviews

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import app.ui4.DesignFieldWatcher as FieldTextWatcher

/**
 * Edit text with a clear icon at its end: the icon shows while the field is focused and holds text,
 * and a tap on it empties the field. The icon takes the end compound drawable's place.
 */
open class ClearableEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatEditText(context, attrs) {
    private val clearIcon = ContextCompat.getDrawable(context, android.R.drawable.ic_menu_close_clear_cancel)
        ?.apply { setBounds(0, 0, intrinsicWidth, intrinsicHeight) }

    init {
        addTextChangedListener(FieldTextWatcher(this, 5))
    }

    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect)
        setClearIconVisible(this, focused && !text.isNullOrEmpty())
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val icon = compoundDrawablesRelative[2]
        if (icon != null && event.action == MotionEvent.ACTION_UP) {
            val size = icon.bounds.width()
            val hit = if (layoutDirection == LAYOUT_DIRECTION_RTL) event.x < paddingLeft + size
            else event.x > width - paddingEnd - size
            if (hit) {
                text?.clear()
                return true
            }
        }
        return super.onTouchEvent(event)
    }

    companion object {
        @JvmStatic
        fun setClearIconVisible(edit: ClearableEditText, visible: Boolean) {
            val d = edit.compoundDrawablesRelative
            edit.setCompoundDrawablesRelative(d[0], d[1], if (visible) edit.clearIcon else null, d[3])
        }
    }
}
