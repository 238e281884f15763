package documents

import app.animation.ViewHolderFactory2
import app.driver.ui.SingleFieldViewHolder
import app.ui.recycler.RecyclerSection
import com.lanviren.taxi.android.presentation.view.DocumentsActivity
import com.lanviren.taxi.driver.R

/**
 * Builds a view of a documents screen by kind: 13 is the list of documents (one text row each),
 * which the payout documents screen shows under the screen's titles.
 */
class DocumentsViewProvider(val activity: DocumentsActivity, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        else -> RecyclerSection(
            activity,
            R.id.documents_list,
            ViewHolderFactory2(R.layout.item_single_field, 0, ::SingleFieldViewHolder),
        )
    }
}
