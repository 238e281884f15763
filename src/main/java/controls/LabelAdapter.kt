package controls

import android.content.Context
import android.widget.ArrayAdapter
import com.lanviren.taxi.driver.widget.MultiSpinner

/** The one-entry adapter a multi-choice spinner shows: its only item is the label of the current selection. */
class LabelAdapter(
    spinner: MultiSpinner,
    context: Context,
    labels: Array<out String?>,
    label: String?
) : ArrayAdapter<String?>(context, android.R.layout.simple_spinner_item, labels)
