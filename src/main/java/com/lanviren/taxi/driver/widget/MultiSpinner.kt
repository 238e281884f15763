/*
 * Turns a spinner into a multi-select control whose data lives in a ModuleScope: items, a checked
 * flag per item, the selected list, a labeler and an owner. A click opens a multi-choice dialog
 * over the checked flags. Cancelling it, through the OK button, back or detaching the view,
 * rebuilds the selected list, redraws the one-line label and passes the selection to the listener.
 */
package com.lanviren.taxi.driver.widget

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatSpinner
import controls.CheckedItemListener
import controls.LabelAdapter
import controls.SelectedListener
import format.LabelFormatter
import app.tasks.ModuleScope
import selection.SelectionHolder

open class MultiSpinner(context: Context, attrs: AttributeSet?) : AppCompatSpinner(context, attrs), DialogInterface.OnCancelListener {

    var state: ModuleScope? = null

    /**
     * Needs a non-null state whose items are at least as long as checked; clearing first keeps
     * repeated calls from duplicating entries. Example: items A, B, C with checked true, false,
     * true give selected A, C.
     */
    fun syncSelection() {
        state!!.run {
            selected.clear()
            for (i in checked.indices) {
                if (checked[i]) selected.add(items!![i])
            }
        }
        refreshLabel()
    }

    private fun refreshLabel() {
        // The spinner shows one label: empty with no state, the owner's noneText if set and
        // nothing is selected, its allText if set and every item is, otherwise the labels joined
        // by commas, such as "A, C".
        state.let { scope ->
            val items = scope?.items        as Array<Any?>?
            val select = scope?.selected    as ArrayList<Any>?
            val owner = scope?.owner        as MultiSpinner?
            val text = if (scope == null) ""
                else if (owner?.noneText != null && (select == null || select.size == 0)) owner.noneText
                else if (owner?.allText != null && items != null && select != null && select.size == items.size) owner.allText
                else select?.let { select ->
                    val labeler = scope.labeler as LabelFormatter?
                    val sb = java.lang.StringBuilder()
                    for (select in select) {
                        if (sb.length > 0) sb.append(", ")
                        sb.append(labeler!!.format(select))
                    }
                    sb.toString()
                }
            adapter = LabelAdapter(this, context, arrayOf(text), text)
        }
    }

    var selectedListener: SelectedListener? = null
    /**
     * Setting it redraws the label at once.
     */
    var allText: String? = null
        set(value) {
            field = value
            refreshLabel()
        }
    private var noneText: String? = null;

    private var mode = 0

    /*****
     * dialog control
     */
    private var dialog: AlertDialog? = null

    /**
     * The base spinner's dropdown is never opened; with no state no dialog appears, but the click
     * still counts as handled.
     */
    override fun performClick(): Boolean {
        val scope = state
        if (scope != null) {
            val items = scope.items as Array<Any>?
            val labels = Array<CharSequence?>(items!!.size) { i -> (scope.labeler as LabelFormatter).format(items[i]) }

            dialog = AlertDialog.Builder(context, 2131886421)
                .setTitle(prompt)
                .setMultiChoiceItems(labels, scope.checked, CheckedItemListener(this))
                .setPositiveButton(android.R.string.ok) { dialog, _ -> dialog.cancel() }
                .setOnCancelListener(this)
                .show()
        }
        return true
    }

    override fun onCancel(dialog: DialogInterface) {
        syncSelection()
        if (selectedListener != null) {
            selectedListener?.let { selectedListener ->
                val selected = getSelectedItems()
                (selectedListener as SelectionHolder).run {
                    onSelected?.accept(selected!!)
                }
            }
        }
        this.dialog = null
    }

    /**
     * Cancels an open selection dialog before the view leaves its window.
     */
    override fun onDetachedFromWindow() {
        // Cancelling here runs onCancel, so choices made before the view leaves are still saved
        // and reported.
        dialog?.cancel()
        super.onDetachedFromWindow()
    }

    val items: Array<Any?>?
        get() = state?.items

    val selectedCount: Int
    get() = state?.selected?.size ?: 0

    fun getSelectedItems(): List<Any?>? {
        return state?.selected
    }

}
