package app.icons

import com.lanviren.taxi.driver.R

/** Which small row icon to draw, with the drawable that shows it. */
enum class IconKind(val drawable: Int) {
    TITLE(R.drawable.ic_offer_title),
    HINT(R.drawable.ic_offer_hint),
    TARIFF(R.drawable.ic_tariff),
    CLEANING(R.drawable.ic_cleaning)
}
