/*
 * Hosts a generic list page for its presenter: title and subtitle texts and a list section, each
 * made on first read after onCreate has set the layout.
 */
package com.lanviren.taxi.android.presentation.view

import android.os.Bundle
import app.lazy.LazyDelegate
import app.map.view.TextViewField
import app.ui.recycler.RecyclerSection
import app.screen.LazyViewActivity
import app.ui.list.ListPageHost
import app.util.Utils
import com.lanviren.taxi.driver.R

/**
 * A page with a title, a subtitle and a list. Views are made on first read.
 */
class ListPageActivity : LazyViewActivity(), ListPageHost {
    /**
     * Title and list use the shared ids title and list rather than page-prefixed ones, so the
     * layout must declare exactly those ids.
     */
    @JvmField val listTitleField: Lazy<TextViewField> = LazyDelegate { TextViewField(this, R.id.title) }
    @JvmField val listSubtitleField: Lazy<TextViewField> = LazyDelegate { TextViewField(this, R.id.list_page_subtitle) }
    @JvmField val recyclerSection: Lazy<RecyclerSection> = LazyDelegate { RecyclerSection(window.decorView, R.id.list) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isFinishing) {
            return
        }
        Utils.setContentLayout(this, R.layout.activity_list_page)
    }
}
