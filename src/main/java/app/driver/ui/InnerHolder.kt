package app.driver.ui

import android.view.View
import app.ui.holder.ViewHolderBase

/**
 * The inner part of a ladder section row (ListSectionHolder): a holder over the same row view.
 * No file binds anything through it yet.
 */
class InnerHolder(itemView: View) : ViewHolderBase(itemView)
