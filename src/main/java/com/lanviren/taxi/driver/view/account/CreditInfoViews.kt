package com.lanviren.taxi.driver.view.account

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import creditinfo.CreditInfoView

// The parts of the credit information screen (DriverCreditInfoActivity), each made on first use.

/** Holds the screen it serves, as its presenter sees it. */
class CreditInfoViewModel(@JvmField val view: CreditInfoView)

/** Formats amounts in the locale of the screen's configuration. */
class CurrencyFormatter(context: Context) {
    @JvmField val locale = context.resources.configuration.locales[0]
}

/** The credit balance line. */
class CreditBalanceView(context: Context) : TextView(context)

/** The credit history list, one row under another. */
class CreditHistoryView(context: Context) : RecyclerView(context) {
    init {
        layoutManager = LinearLayoutManager(context)
        overScrollMode = View.OVER_SCROLL_NEVER
    }
}
