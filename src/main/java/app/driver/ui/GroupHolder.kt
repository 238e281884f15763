package app.driver.ui

import android.view.ViewGroup

/**
 * The group block of a ladder section row (ListSectionHolder, view `group`): holds the container.
 * No file fills it yet.
 */
class GroupHolder(@JvmField val group: ViewGroup)
