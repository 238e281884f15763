/*
 * Holds the send credit screen: onCreate sets the toolbar layout, and the viewProvide delegates
 * describe its views, namely amount and balance fields, recipient, note, send button, error label
 * and two dialogs.
 */
package com.lanviren.taxi.driver.view.account.transfer

import android.os.Bundle
import app.screen.LazyViewActivity
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.lanviren.taxi.driver.R
import delegates.viewProvide
import sendcredit.SendCreditView
import app.util.Utils

class DriverSendCreditActivity : LazyViewActivity(), SendCreditView {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Utils.setContentWithToolbar(this, R.layout.activity_driver_send_credit)
    }

    private val amountView by viewProvide { AmountView(this) }
    private val recipientView by viewProvide { RecipientView(this) }
    private val noteView by viewProvide { AccountNoteView(this) }
    /**
     * The button's color comes from primary_color as resolved by ThemeResolver for this activity.
     */
    private val sendButton by viewProvide { ColorableButton(this, color = ThemeResolver(this).resolve(R.color.primary_color)) }
    private val balanceView by viewProvide { AmountView(this) }
    private val errorView by viewProvide { ErrorLabelView(this) }
    private val confirmView by viewProvide { SendCreditConfirmDialog(this) }
    /**
     * Only a builder is kept here, not a shown dialog; its null button listeners mean either
     * button just closes it, and the layout is inflated with no parent, so root layout parameters
     * are not applied.
     */
    private val cancelView by viewProvide {
        MaterialAlertDialogBuilder(this)
            .setView(layoutInflater.inflate(R.layout.dialog_send_credit_confirmation, null))
            .setPositiveButton(android.R.string.ok, null)
            .setNegativeButton(android.R.string.no, null)
    }

}
