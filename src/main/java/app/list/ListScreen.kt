package app.list

import android.view.LayoutInflater
import app.ui.contract.ButtonConfig
import app.ui.contract.ButtonStyle

/** Owner of a button list (ListAdapter's button mode): row layout per style, inflater, and the click on a button. */
interface ListScreen {
    val layoutInflater: LayoutInflater
    fun itemLayout(style: ButtonStyle): Int
    fun onButtonClick(button: ButtonConfig)
}
