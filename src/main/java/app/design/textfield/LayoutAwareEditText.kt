package app.design.textfield

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

/**
 * An [EditText] subclass that propagates "request rectangle on screen" up
 * the view hierarchy to the parent [TextInputLayout].
 *
 * The requested rectangle lies at the bottom of the parent
 * [TextInputLayout], so that anything drawn below the input text
 * (such as error or helper text) is taken into account.
 */
abstract class LayoutAwareEditText(
    context: Context,
    attrs: AttributeSet
) : TextInputEditText(context, attrs) {
    /**
     * Walks up the parent chain to the nearest TextInputLayout. first() throws if no ancestor is
     * one, and parent is read on first use, so this must not be touched before the view is
     * attached.
     */
    val textInputLayoutLazy = lazy {
        generateSequence(parent) { view -> view?.parent }
                .filterIsInstance<TextInputLayout>()
                .first()
    }
    private val textInputLayout by textInputLayoutLazy

    /**
     * The rectangle passed in is ignored; a zero-height strip at the layout's bottom edge is
     * requested instead, so text below the input stays scrolled into view.
     */
    final override fun requestRectangleOnScreen(rectangle: Rect?): Boolean {
        val layout = textInputLayout
        return layout.requestRectangleOnScreen(
            Rect(/*left*/ 0, /*top*/ layout.height, /*right*/ layout.right, /*bottom*/ layout.height)
        )
    }
}
