/*
 * Holds one chip item for a recycler list. It wraps the chip's main and secondary text views as
 * text fields and keeps a reference to the recycler view it was created for.
 */
package app.driver.ui

import androidx.recyclerview.widget.RecyclerView
import app.map.view.TextViewField
import com.lanviren.taxi.design.customviews.chip.DoubleTextChip
import com.lanviren.taxi.driver.presenter.scheduledjobs.ChipItemView

class DoubleTextChipHolder(itemView: DoubleTextChip, recyclerView: RecyclerView) :
    RecyclerView.ViewHolder(itemView), ChipItemView, ChipHolder {

    val recyclerView = recyclerView
    // Fields for the Java chip binder (app.serial.Mapper) too.
    @JvmField
    val mainTextItem = TextViewField(itemView.mainTextView)
    @JvmField
    val secondaryTextItem = TextViewField(itemView.secondaryTextView)

}
