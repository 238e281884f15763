package controls

import android.content.DialogInterface
import com.lanviren.taxi.driver.widget.MultiSpinner

/** Records a tick in the spinner's dialog in its scope's checked flags; the selection is rebuilt from them when the dialog closes. */
class CheckedItemListener(@JvmField val spinner: MultiSpinner) : DialogInterface.OnMultiChoiceClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int, isChecked: Boolean) {
        spinner.state?.checked?.set(which, isChecked)
    }
}
