package app.driver.ui

import android.view.View
import app.map.view.TextViewField

/**
 * A job row's text beside an icon (price, tariff). kind tells the rows apart: 3 price, 4 tariff.
 */
class IconItem(parent: View, id: Int, @JvmField val kind: Int) : TextViewField(parent, id)
