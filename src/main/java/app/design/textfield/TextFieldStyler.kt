/*
 * Configures a TextField in one of two ways chosen by mode. Mode 0 binds the field's layout and
 * input holders to views found under the passed parent. It then gives the input an outlined
 * background that depends on its state, and sets the text, hint and helper colours from
 * ColorStateProvider. Other modes treat the argument as an EditText, focus it after a short delay
 * and ask for the soft keyboard. Mode 0 must run after the parent contains both ids, since the
 * holders' views are force-unwrapped.
 */
package app.design.textfield

import android.content.res.Configuration.UI_MODE_NIGHT_MASK
import android.content.res.Configuration.UI_MODE_NIGHT_YES
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.StateListDrawable
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout
import com.lanviren.taxi.design.R
import com.lanviren.taxi.design.customviews.TextField
import ui.colors.ColorStateProvider
import ui.colors.ThemeConfig

/**
 * Mode 0 binds and styles the views of an inflated text field layout;
 * any other mode focuses the given edit text a moment later.
 */
class TextFieldStyler(val field: TextField, val mode: Int) : (Any?) -> Unit {
    override fun invoke(target: Any?) {
        when (mode) {
            0 -> {
                val parent = target as View
                val layoutHolder = field.layoutHolder
                layoutHolder.bind(parent.findViewById(R.id.textfield_layout))
                val editTextHolder = field.editTextHolder
                editTextHolder.bind(parent.findViewById(R.id.textfield_input))
                val layout = layoutHolder.view!! as TextInputLayout
                val input = editTextHolder.view!! as EditText
                val theme = ThemeConfig.getInstance(field.context)
                val neutralPalette = theme.neutral
                // Night mode is read from the current configuration's uiMode, and it picks
                // different neutral shades for the idle and disabled outlines.
                val isDarkMode = field.context.let { context ->
                    context.resources.configuration.uiMode and UI_MODE_NIGHT_MASK == UI_MODE_NIGHT_YES
                }

                // This is 2 dp in pixels, truncated and then negated, so it is -6 at density 3.
                val dips1 = -TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2.0f, field.resources.displayMetrics).toInt()

                val tm1 = GradientDrawable().apply {
                    shape = GradientDrawable.RECTANGLE
                    setStroke(field.resources.getDimensionPixelSize(R.dimen.textfield_stroke_width), theme.primary().h(2))
                    setColor(Color.TRANSPARENT)
                }

                val item1 = LayerDrawable(arrayOf(tm1))
                // Negative insets on left, top and right push those stroke edges outside the
                // view's bounds, while the bottom inset of 0 keeps the bottom edge inside.
                item1.setLayerInset(0, dips1, dips1, dips1, 0)

                val tm2 = GradientDrawable().apply {
                    shape = GradientDrawable.RECTANGLE
                    setStroke(
                        field.resources.getDimensionPixelSize(R.dimen.textfield_stroke_width),
                        neutralPalette.h(if (isDarkMode) 6 else 5)
                    )
                    setColor(Color.TRANSPARENT)
                }

                val item2 = LayerDrawable(arrayOf(tm2))
                item2.setLayerInset(0, dips1, dips1, dips1, 0)

                val tm = GradientDrawable().apply {
                    shape = GradientDrawable.RECTANGLE
                    setStroke(
                        field.resources.getDimensionPixelSize(R.dimen.textfield_stroke_width),
                        neutralPalette.h(if (isDarkMode) 3 else 7)
                    )
                    setColor(Color.TRANSPARENT)
                }

                val item = LayerDrawable(arrayOf(tm))
                item.setLayerInset(0, dips1, dips1, dips1, 0)

                val states = StateListDrawable()
                // StateListDrawable uses the first entry that matches, so the disabled outline
                // wins over pressed and focused. The empty default set must come last, or it would
                // match every state.
                states.addState(intArrayOf(-android.R.attr.state_enabled), item)
                states.addState(intArrayOf(android.R.attr.state_pressed), item1)
                states.addState(intArrayOf(android.R.attr.state_focused), item1)
                states.addState(intArrayOf(), item2)
                input.background = states

                ColorStateProvider.run {
                    input.setTextColor(backgroundColors(field.context))
                    layout.setHintTextColor(strokeColors(field.context))
                    layout.defaultHintTextColor = strokeColors(field.context)
                    layout.setHelperTextColor(accentColors(field.context))
                }
            }
            else -> {
                val input = target as EditText
                // Runs 200 ms later on the field's message queue. If no InputMethodManager is
                // returned, focus is still requested but no keyboard is shown.
                field.postDelayed({
                    input.requestFocus()
                    val inputMethodManager = field.context.getSystemService(InputMethodManager::class.java)
                    inputMethodManager?.showSoftInput(input, InputMethodManager.SHOW_IMPLICIT)
                }, 200L)
            }
        }
    }
}
