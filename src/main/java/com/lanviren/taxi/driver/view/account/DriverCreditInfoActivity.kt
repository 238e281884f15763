/*
 * Shows a driver's credit screen and builds its parts on first use: a view model, currency
 * formatter, balance and history views and an action button, each created from this activity. The
 * public Lazy fields wrap those parts, or the top sheet view, in map view types for other code to
 * read. onCreate sets the toolbar layout, then gives the top sheet a rounded background whose
 * color follows the night mode flag.
 */
package com.lanviren.taxi.driver.view.account

import android.content.res.Configuration
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.widget.Button
import app.lazy.LazyDelegate
import app.map.view.TextViewField
import app.screen.LazyViewActivity
import app.ui.recycler.RecyclerSection
import widget.MapLayerView
import com.lanviren.taxi.driver.R
import creditinfo.CreditInfoView
import dimens.AppComponent
import ui.colors.ThemeConfig
import app.util.Utils

class DriverCreditInfoActivity : LazyViewActivity(), CreditInfoView {

    /**
     * LazyThreadSafetyMode.NONE skips locking, so these values must first be read on a single
     * thread.
     */
    private val creditInfoViewModel by lazy(LazyThreadSafetyMode.NONE) { CreditInfoViewModel(this) }
    private val currencyFormatter by lazy(LazyThreadSafetyMode.NONE) { CurrencyFormatter(this) }
    private val balanceView by lazy(LazyThreadSafetyMode.NONE) { CreditBalanceView(this) }
    private val historyView by lazy(LazyThreadSafetyMode.NONE) { CreditHistoryView(this) }
    private val actionButton by lazy(LazyThreadSafetyMode.NONE) { Button(this) }

    // The screen's parts under the names its view getters (payment2.PaymentExtractor kinds 16-20)
    // read: the balance line, the formatter, the top sheet and action button layers, the history.
    @JvmField val creditInfoLazy: Lazy<TextViewField> = LazyDelegate { TextViewField(balanceView) }
    @JvmField val currencyFormatterLazy: Lazy<CurrencyFormatter> = LazyDelegate { currencyFormatter }
    /**
     * Looks the top sheet up by id, so this must not be read before onCreate has set the layout.
     */
    @JvmField val firstLayerLazy: Lazy<MapLayerView> = LazyDelegate { MapLayerView(findViewById<View>(R.id.top_sheet)) }
    @JvmField val secondLayerLazy: Lazy<MapLayerView> = LazyDelegate { MapLayerView(actionButton) }
    @JvmField val sectionLazy: Lazy<RecyclerSection> = LazyDelegate { RecyclerSection(historyView) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Utils.setContentWithToolbar(this, R.layout.activity_driver_credit_info)

        val topSheet = findViewById<View>(R.id.top_sheet)
        topSheet.background = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            // Masking keeps only the night bits of uiMode, so it equals UI_MODE_NIGHT_YES exactly
            // when the night theme is on.
            val uiMode = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
            val colorScheme = ThemeConfig.helper.getInstance(this@DriverCreditInfoActivity).run {
                when (uiMode) {
                    Configuration.UI_MODE_NIGHT_YES -> neutral
                    else -> primary()
                }
            }
            setColor(
                when (uiMode) {
                    Configuration.UI_MODE_NIGHT_YES -> colorScheme.h(3)
                    else -> colorScheme.h(2)
                }
            )
            // The corner radius is read from resources once and cached afterwards
            cornerRadii = FloatArray(8) { AppComponent.run {
                // Each of the eight entries, an x and a y radius per corner, gets the same value,
                // so all four corners round equally; the cached value lives on AppComponent, not
                // on this activity.
                cornerRadius ?: (this@DriverCreditInfoActivity.resources.getDimension(R.dimen.default_corner_radius))
                    .also { cornerRadius = it }
            } }
        }
    }

}
