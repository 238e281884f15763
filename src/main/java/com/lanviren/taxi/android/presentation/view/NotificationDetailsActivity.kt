/*
 * Hosts one notification's page for its presenter with four wrappers, each made on first read from
 * a view id of the layout that onCreate sets.
 */
package com.lanviren.taxi.android.presentation.view

import android.os.Bundle
import app.lazy.LazyDelegate
import app.map.view.BooleanField
import app.map.view.BoundTextView
import app.map.view.TextViewField
import app.receiver.ReceiverComponent
import app.screen.LazyViewActivity
import app.util.Utils
import com.lanviren.taxi.driver.R

/**
 * One notification: image, title, text and its action. Views are made on first read.
 */
class NotificationDetailsActivity : LazyViewActivity(), ReceiverComponent {
    /**
     * Despite its name, this field wraps the image view id in a BoundTextView, and the flag field
     * below wraps the action view id.
     */
    @JvmField val notificationTextView: Lazy<BoundTextView> = LazyDelegate { BoundTextView(this, R.id.notification_details_image) }
    @JvmField val notificationTitleField: Lazy<TextViewField> = LazyDelegate { TextViewField(this, R.id.notification_details_title) }
    @JvmField val notificationSubtitleField: Lazy<TextViewField> = LazyDelegate { TextViewField(this, R.id.notification_details_text) }
    @JvmField val notificationFlagField: Lazy<BooleanField> = LazyDelegate { BooleanField(this, R.id.notification_details_action) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A screen finished inside super.onCreate gets no layout, so its wrappers should stay
        // unread.
        if (isFinishing) {
            return
        }
        Utils.setContentLayout(this, R.layout.activity_notification_details)
    }
}
