/*
 * Hosts the support contact page for its presenter. It has two title texts and two lists, phones
 * and e-mails, each made on first read once onCreate has set the layout.
 */
package com.lanviren.taxi.android.presentation.view

import android.os.Bundle
import app.lazy.LazyDelegate
import app.map.view.TextViewField
import app.ui.recycler.RecyclerSection
import app.screen.LazyViewActivity
import app.share.ShareListener
import app.util.Utils
import com.lanviren.taxi.driver.R

/**
 * Contact options: phone numbers and e-mail addresses of support. Views are made on first read.
 */
class GetInTouchActivity : LazyViewActivity(), ShareListener {
    @JvmField val textViewField: Lazy<TextViewField> = LazyDelegate { TextViewField(this, R.id.get_in_touch_title) }
    /**
     * Both lists below search the window's decor view for their ids, whereas these two texts are
     * given this activity.
     */
    @JvmField val secondTextViewField: Lazy<TextViewField> = LazyDelegate { TextViewField(this, R.id.get_in_touch_subtitle) }
    /** The support's phone numbers. */
    @JvmField val recyclerSection: Lazy<RecyclerSection> = LazyDelegate { RecyclerSection(window.decorView, R.id.get_in_touch_phones) }
    /** The support's e-mail addresses. */
    @JvmField val secondRecyclerSection: Lazy<RecyclerSection> = LazyDelegate { RecyclerSection(window.decorView, R.id.get_in_touch_emails) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A screen finished inside super.onCreate never gets its layout.
        if (isFinishing) {
            return
        }
        Utils.setContentLayout(this, R.layout.activity_get_in_touch)
    }
}
