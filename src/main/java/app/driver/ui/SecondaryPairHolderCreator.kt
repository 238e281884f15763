/*
 * Exposes SecondaryPairHolder's constructor as a typed View-to-holder function for list factories.
 */
package app.driver.ui

import android.view.View

class SecondaryPairHolderCreator {
    companion object {
        val creator: (View) -> SecondaryPairHolder = ::SecondaryPairHolder
    }
}
