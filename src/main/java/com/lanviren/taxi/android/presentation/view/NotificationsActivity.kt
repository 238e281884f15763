package com.lanviren.taxi.android.presentation.view

import android.os.Bundle
import app.lazy.LazyDelegate
import app.map.view.TextViewField
import app.map.view.BoundTextView
import app.payment3.PaymentRowHolder
import app.screen.DriverContext
import app.util.Utils
import app.driver.ViewSlot
import app.listview.ChatListView
import com.lanviren.taxi.driver.R

/**
 * The list of notifications with a title and a message. Views are made on first read.
 */
class NotificationsActivity : DriverContext(), PaymentRowHolder {
    /** The empty state's icon (the inbox's emptyImage and iconView). */
    @JvmField val titleView: Lazy<BoundTextView> = LazyDelegate { BoundTextView(this, R.id.notification_list_icon) }
    @JvmField val messageView: Lazy<TextViewField> = LazyDelegate { TextViewField(this, R.id.notifications_message) }
    @JvmField val titleText: Lazy<TextViewField> = LazyDelegate { TextViewField(this, R.id.notifications_header) }
    /** The notification rows as the list presenter (SwitchPresenter) binds them: two texts a row. */
    @JvmField val notificationList: Lazy<ChatListView> = LazyDelegate { ChatListView(this, R.id.notifications_list, ViewSlot.TEXT_ROWS) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isFinishing) {
            return
        }
        Utils.setContentLayout(this, R.layout.activity_notifications)
    }
}
