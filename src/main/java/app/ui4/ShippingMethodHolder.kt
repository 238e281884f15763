/*
 * Holds one ShippingMethodView for the shipping-method list's rows.
 */
package app.ui4

import app.ui.holder.ViewHolderBase

class ShippingMethodHolder(val view: ShippingMethodView) : ViewHolderBase(view)
