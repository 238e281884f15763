/*
 * Hosts the feedback details page for its presenter. Three wrappers, each made on first read from
 * a view id of the layout that onCreate sets, hold the title text, the message input and the send
 * toggle.
 */
package com.lanviren.taxi.android.presentation.view

import android.os.Bundle
import app.lazy.LazyDelegate
import app.map.view.BooleanField
import app.map.view.TextFieldInput
import app.map.view.TextViewField
import app.screen.LazyViewActivity
import app.util.Utils
import com.lanviren.taxi.driver.R
import feedback.FeedbackHost

/**
 * Feedback details: a title, the message input and the send button. Views are made on first read.
 */
class FeedbackDetailsActivity : LazyViewActivity(), FeedbackHost {
    @JvmField val textViewField: Lazy<TextViewField> = LazyDelegate { TextViewField(this, R.id.feedback_details_title) }
    @JvmField val textFieldInput: Lazy<TextFieldInput> = LazyDelegate { TextFieldInput(this, R.id.feedback_details_message) }
    @JvmField val booleanField: Lazy<BooleanField> = LazyDelegate { BooleanField(this, R.id.feedback_details_send) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A screen finished during super.onCreate skips the layout, so these wrappers must not be
        // read then.
        if (isFinishing) {
            return
        }
        Utils.setContentLayout(this, R.layout.activity_feedback_details)
    }
}
