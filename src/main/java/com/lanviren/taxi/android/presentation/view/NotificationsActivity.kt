package com.lanviren.taxi.android.presentation.view

import android.os.Bundle
import app.lazy.LazyDelegate
import app.map.view.TextViewField
import app.payment3.PaymentRowHolder
import app.screen.DriverContext
import app.util.Utils
import app.driver.ViewSlot
import app.ui.view.ListView
import com.lanviren.taxi.driver.R

/**
 * The list of notifications with a title and a message. Views are made on first read.
 */
class NotificationsActivity : DriverContext(), PaymentRowHolder {
    @JvmField val titleView: Lazy<TextViewField> = LazyDelegate { TextViewField(this, R.id.notifications_title) }
    @JvmField val messageView: Lazy<TextViewField> = LazyDelegate { TextViewField(this, R.id.notifications_message) }
    @JvmField val titleText: Lazy<TextViewField> = LazyDelegate { TextViewField(this, R.id.notifications_header) }
    /** The notification rows as the list presenter (SwitchPresenter) binds them: a ListView over notifications_list. */
    @JvmField val notificationList: Lazy<ListView> = LazyDelegate { ViewSlot.SlotView(findViewById(R.id.notifications_list)) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isFinishing) {
            return
        }
        Utils.setContentLayout(this, R.layout.activity_notifications)
    }
}
