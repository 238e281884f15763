/*
 * Exposes BackgroundItemHolder's constructor as a View-to-holder function for list factories.
 */
package app.driver.ui

class BackgroundItemHolderCreator {
    companion object {
        val creator = ::BackgroundItemHolder
    }
}
