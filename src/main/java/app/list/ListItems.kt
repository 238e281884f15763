package app.list

import app.ui.contract.ButtonStyle

/** Button styles by ordinal: ListAdapter's view type is the style ordinal and maps back through [styles]. */
object ListItems {
    @JvmField val styles: Array<ButtonStyle> = ButtonStyle.values()
}
