/*
 * Transactions list activity; onCreate sets its layout after the base setup, and one lazy field
 * finds the RecyclerView with id transactions_chips.
 */
package com.lanviren.taxi.android.presentation

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import app.lazy.LazyDelegate
import app.screen.LazyViewActivity
import app.util.Utils
import com.lanviren.taxi.driver.R

/**
 * The balance transactions list with filter chips. Views are made on first read.
 */
class TransactionsActivity : LazyViewActivity() {
    /**
     * Before the layout is set, findViewById finds no view, so this is to be read after onCreate.
     */
    @JvmField val recyclerViewDelegate: Lazy<RecyclerView?> = LazyDelegate { findViewById<RecyclerView>(R.id.transactions_chips) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isFinishing) {
            return
        }
        Utils.setContentLayout(this, R.layout.activity_transactions)
    }
}
