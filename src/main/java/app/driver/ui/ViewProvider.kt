/*
 * Maps a kind number to a new field wrapper, a bare view or the map fragment, each looked up on
 * the given activity. DriverMapActivity holds each kind in its own lazy property, so each runs
 * once for that property. It must run only after the activity's content view is set, because every
 * case searches that layout.
 */
package app.driver.ui

import android.view.View
import android.view.ViewGroup
import app.map.view.AddressField
import app.map.view.BackgroundRow
import app.map.view.BoundTextView
import app.map.view.InputRow
import app.map.view.TextViewField
import app.ui.OfferViewHolder
import com.lanviren.taxi.driver.view.map.DriverMapFragment
import selection.SelectionHolder
import com.lanviren.taxi.driver.R

// Creates the view or view binding that belongs to the given kind.
class ViewProvider(private val activity: DriverMapActivity, private val kind: Int): () -> Any? {
    /**
     * Every call builds a new wrapper; any kind above 28 or below 0 yields the videoTitleText
     * binding.
     */
    override fun invoke(): Any? {
        return when (kind) {
            0 -> TextViewField(activity, R.id.bottomPanelShortInfo)
            1 -> InputRow(activity, R.id.parallaxBottomSheet, R.id.slideToActionView)
            2 -> InputRow(activity, R.id.buttonRecenterMap, R.id.loadingBar)
            3 -> BoundTextView(activity, R.id.textViewHeader)
            4 -> BackgroundRow(activity, R.id.tooltip_container)
            5 -> InputRow(activity, R.id.parallaxBottomSheetFooter, R.id.parallaxBottomSheetHeader)
            6 -> InputRow(activity, R.id.buttonRecenterMap, R.id.loadingBar)
            7 -> InputRow(activity, R.id.tooltip_text, R.id.tooltip_view)
            // The !! throws if survey_wrapper is absent from the layout.
            8 -> SelectionHolder(activity, activity.findViewById<View>(R.id.survey_wrapper)!!)
            // Kinds 9, 10, 11, 17 and 18 return the bare View, not a wrapper.
            9 -> activity.findViewById<View>(R.id.parallaxBottomSheetHeader)
            10 -> activity.findViewById<View>(R.id.loadingBar)
            11 -> activity.findViewById<View>(R.id.tooltip_view)
            12 -> AddressField(activity, R.id.NoticeField)
            13 -> OfferViewHolder(activity, activity.findViewById<View>(R.id.detailed_panel_header_container) as ViewGroup)
            14 -> AddressField(activity, R.id.bottomPanelLong)
            15 -> TextViewField(activity, R.id.bannerTitle)
            16 -> AddressField(activity, R.id.bottomPanelShort)
            17 -> activity.findViewById<View>(R.id.bottomPanelHeader)
            18 -> activity.findViewById<View>(R.id.contentContainer)
            19 -> AddressField(activity, R.id.bottomPanelContainer)
            20 -> TextViewField(activity, R.id.screenName)
            21 -> TextViewField(activity, R.id.messageCounter)
            22 -> TextViewField(activity, R.id.parallaxSheetText)
            23 -> TextViewField(activity, R.id.opponentDestinationText)
            24 -> TextViewField(activity, R.id.topPanelBoldText)
            25 -> TextViewField(activity, R.id.bottomPanelSubtitle)
            26 -> TextViewField(activity, R.id.priceButtonText)
            // The as cast throws if the container holds no fragment or one of another type.
            27 -> activity.supportFragmentManager.findFragmentById(R.id.map_fragment_container) as DriverMapFragment
            28 -> BoundTextView(activity, R.id.topPanelContainer)
            else -> BoundTextView(activity, R.id.videoTitleText)
        }
    }
}
