package dropdown

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * A dropdown made of a text field and the list it opens: a tap on the field shows or hides the
 * list.
 */
class ListDropdown(@JvmField val field: TextView, @JvmField val list: RecyclerView) {
    init {
        field.setOnClickListener {
            list.visibility = if (list.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }
    }
}
