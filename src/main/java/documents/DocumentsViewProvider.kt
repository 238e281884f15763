package documents

import app.driver.ui.StyledTextColorBinder
import com.lanviren.taxi.android.presentation.view.DocumentsActivity
import com.lanviren.taxi.driver.R

/**
 * Builds a view of a documents screen by kind: 13 is the approval status text (coloured by its
 * status), which the payout documents' editor shows through its mode presenter.
 */
class DocumentsViewProvider(val activity: DocumentsActivity, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        else -> StyledTextColorBinder(activity, R.id.documents_status)
    }
}
