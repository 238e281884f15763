/*
 * Row holder for a recent order, with four text slots, a counter and two address icons. The
 * constructor binds every child by id and sets fixed drawables on the first and third images, so a
 * missing id fails when the holder is built.
 */
package app.driver.ui

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import app.map.view.AddressField
import app.map.view.TextViewField
import com.lanviren.taxi.driver.presenter.recentjobs.RecentJobItemView
import drawables.DrawableLoader
import icons.IconType
import app.ui.holder.ViewHolderBase
import com.lanviren.taxi.driver.R

class RecentOrderIconsViewHolder(
    view: View
) : ViewHolderBase(view), RecentJobItemView {

    val firstHolder = TextViewField(
        view,
        R.id.recentOrderIconsFirstText,
        0
    )

    /**
     * The counter is built with argument 1, while the text fields in this holder pass 0.
     */
    val countHolder = CounterField(
        view,
        R.id.recentOrderIconsText,
        1
    )

    val secondHolder = TextViewField(
        view,
        R.id.recentOrderIconsSecondText,
        0
    )

    /**
     * secondIcon and thirdIcon are address fields that sit alongside the second and third text
     * slots.
     */
    val secondIcon = AddressField(
        view,
        R.id.recentOrderIconsSecond
    )

    val thirdHolder = TextViewField(
        view,
        R.id.recentOrderIconsThirdText,
        0
    )

    val thirdIcon = AddressField(
        view,
        R.id.recentOrderIconsThird
    )

    val fourthHolder = TextViewField(
        view,
        R.id.recentOrderIconsFourthText,
        0
    )

    /**
     * The images are loaded once per holder, not per bind, because they do not depend on the row's
     * data. Both use the same size dimension, and the !! throws if either image is missing from
     * the layout.
     */
    init {
        view.findViewById<AppCompatImageView>(R.id.recentOrderIconsThirdImage)!!.apply {
            setImageDrawable(DrawableLoader.load(IconType.PRIMARY, view.context, R.dimen.offerFullDetailPadding))
        }

        view.findViewById<AppCompatImageView>(R.id.recentOrderIconsFirstImage)!!.apply {
            setImageDrawable(DrawableLoader.load(IconType.SECONDARY, view.context, R.dimen.offerFullDetailPadding))
        }
    }
}
