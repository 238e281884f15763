/*
 * A shared factory lambda that wraps each inflated row view in a TextViewHolder.
 */
package app.driver.ui

import android.view.View

val ViewHolderConstructor = { view: View -> TextViewHolder(view) }
