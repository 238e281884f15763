/*
 * Hosts the feedback topic list for its presenter: a title wrapper and a list section, both to be
 * first read after onCreate has set the layout.
 */
package com.lanviren.taxi.android.presentation.view

import android.os.Bundle
import app.lazy.LazyDelegate
import app.map.view.TextViewField
import app.ui.recycler.RecyclerSection
import app.screen.LazyViewActivity
import app.util.Utils
import com.lanviren.taxi.driver.R
import ui.screen.ScreenRoute

/**
 * Choice of a feedback topic. Views are made on first read.
 */
class FeedbackTopicsActivity : LazyViewActivity(), ScreenRoute {
    @JvmField val textViewField: Lazy<TextViewField> = LazyDelegate { TextViewField(this, R.id.feedback_topics_title) }
    /**
     * The section is rooted at the window's decor view, so it looks up the list id across the
     * whole window.
     */
    @JvmField val recyclerSection: Lazy<RecyclerSection> = LazyDelegate { RecyclerSection(window.decorView, R.id.feedback_topics_list) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isFinishing) {
            return
        }
        Utils.setContentLayout(this, R.layout.activity_feedback_topics)
    }
}
