/*
 * Adds to the documents screen one unsynchronized lazy view that DocumentsViewProvider kind 13
 * builds on first read.
 */
package com.lanviren.taxi.driver.view

import com.lanviren.taxi.android.presentation.view.DocumentsActivity
import documents.DocumentsViewProvider
import kotlin.LazyThreadSafetyMode
import payoutdocuments.DriverPayoutHost

class DriverPayoutDocumentsActivity : DocumentsActivity(),
    DriverPayoutHost {

    @JvmField val documentsView: Lazy<Any?> = lazy(LazyThreadSafetyMode.NONE, DocumentsViewProvider(this, 13))
}
