package lists

import saved.SavedItem

/** A named list of saved items, private or shared, with a description. */
class ItemList(
    @JvmField val list: ArrayList<SavedItem>?,
    @JvmField val isPrivate: Boolean,
    @JvmField val description: String?,
    @JvmField val name: String?
)
