/*
 * Declares the single-item picker: two fields typed Lazy<Any> hold a SelectItemFactory made with
 * this activity and index 0 or 1. onCreate sets the layout unless the activity is already
 * finishing.
 */
package com.lanviren.taxi.driver.view

import android.os.Bundle
import app.driver.ui.SelectItemFactory
import app.lazy.LazyDelegate
import app.screen.LazyViewActivity
import app.util.Utils
import com.lanviren.taxi.driver.R

/**
 * Picks one item from a list; views are made on first read.
 */
class SelectItemActivity : LazyViewActivity() {
    @JvmField val titleLazy: Lazy<Any> = LazyDelegate(SelectItemFactory(this, 0))
    @JvmField val listLazy: Lazy<Any> = LazyDelegate(SelectItemFactory(this, 1))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isFinishing) {
            return
        }
        Utils.setContentLayout(this, R.layout.activity_select_item)
    }
}
