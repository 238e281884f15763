package app.driver.ui

import android.view.View
import app.map.view.AddressField

/**
 * The info icon of a scheduled job row, found by id in the row; shown or hidden like any field.
 */
class LocationIconHolder(parent: View, id: Int) : AddressField(parent, id)
