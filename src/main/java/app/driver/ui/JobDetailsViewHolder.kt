/*
 * Binds one job details row. Each field wraps a child view found by id in the row, so the row can
 * be filled through the JobItemView interface it implements. The two icon images are not data
 * fields: they are set once when the holder is created.
 */
package app.driver.ui

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import app.map.view.AddressField
import app.map.view.BooleanField
import app.map.view.TextViewField
import com.lanviren.taxi.driver.presenter.scheduledjobs.JobItemView
import app.drawables.IconDrawables
import app.icons.IconKind as Icon
import com.lanviren.taxi.driver.R

class JobDetailsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), JobItemView {
    val firstIconItem = IconItem(itemView, R.id.price, 3)
    val secondIconItem = IconItem(itemView, R.id.tariff, 4)
    val fieldOneItem = TextViewField(itemView, R.id.createdDateTextView, 0)
    /**
     * The wrapper class decides how each view is driven, not the id name, and several ids here are
     * wrapped as AddressField or BooleanField rather than as text.
     */
    val fieldOneLabel = AddressField(itemView, R.id.paymentMethod)
    val fieldTwoItem = TextViewField(itemView, R.id.tourFromDate, 0)
    val fieldTwoLabel = AddressField(itemView, R.id.companionsNumber)
    val fieldThreeItem = TextViewField(itemView, R.id.commentary, 0)
    val fieldFourItem = TextViewField(itemView, R.id.companionsNumberValue, 0)
    val fieldFiveItem = BooleanField(itemView, R.id.additionalPayment)
    val fieldSixItem = BooleanField(itemView, R.id.commentaryTitle)
    val fieldSevenLabel = AddressField(itemView, R.id.aboutText)

    /**
     * This runs once per holder, not once per bind, so both icons are tinted black when the row is
     * created. The !! makes a layout missing either image view throw right away.
     */
    init {
        itemView.findViewById<AppCompatImageView>(R.id.tariffImageView)!!
            .setImageDrawable(IconDrawables.tinted(Icon.TARIFF, itemView.context, R.color.black))
        itemView.findViewById<AppCompatImageView>(R.id.cleaningImageView)!!
            .setImageDrawable(IconDrawables.tinted(Icon.CLEANING, itemView.context, R.color.black))
    }
}
