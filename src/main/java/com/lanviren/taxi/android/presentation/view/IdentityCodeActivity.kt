/*
 * Hosts the identity code page for its presenter and defines StatusText, the code wrapper that
 * also takes a status. onCreate sets the layout, and the six wrappers are made on first read. The
 * code input's lambda calls findViewById itself, and findViewById returns null before a layout is
 * set, so no wrapper should be read before onCreate has set it. StatusText recolours its text on
 * each showStatus call.
 */
package com.lanviren.taxi.android.presentation.view

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import app.ui.view.Status2
import app.ui.view.StatusView
import app.lazy.LazyDelegate
import app.map.view.CodeInputField
import com.lanviren.taxi.design.customviews.code.CodeEdit
import widget.ToggleView
import app.map.view.TextViewField
import app.screen.DriverContext
import app.util.Utils
import com.lanviren.taxi.driver.R
import identity.IdentityCodeHost

/**
 * Entry of the code sent to confirm the user's identity. Views are made on first read.
 */
class IdentityCodeActivity : DriverContext(), IdentityCodeHost {
    @JvmField val titleView: Lazy<TextViewField> = LazyDelegate { TextViewField(this, R.id.identity_code_title) }
    @JvmField val codeView: Lazy<StatusText> = LazyDelegate { StatusText(this, R.id.identity_code_code) }
    @JvmField val messageView: Lazy<TextViewField> = LazyDelegate { TextViewField(this, R.id.identity_code_message) }
    @JvmField val footerView: Lazy<TextViewField> = LazyDelegate { TextViewField(this, R.id.identity_code_footer) }
    @JvmField val toggleView: Lazy<ToggleView> = LazyDelegate { ToggleView(this, R.id.identity_code_toggle) }
    @JvmField val codeInput: Lazy<CodeInputField> = LazyDelegate { CodeInputField(findViewById<CodeEdit>(R.id.identity_code_input)) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isFinishing) {
            return
        }
        Utils.setContentLayout(this, R.layout.activity_identity_code)
    }
}

/** A text that also shows a status (the code check's result): red for an error, green for a success. */
class StatusText(activity: Activity, id: Int) : TextViewField(activity, id), StatusView {
    /**
     * The view is cast to TextView, so this works only for a TextView id. The colour stays until
     * the next call, and NORMAL puts it back to black. SUCCESS uses rgb(0, 128, 0), a darker green
     * than Color.GREEN.
     */
    override fun showStatus(status: Status2) {
        val text = view as android.widget.TextView
        when (status) {
            Status2.ERROR -> text.setTextColor(Color.RED)
            Status2.SUCCESS -> text.setTextColor(Color.rgb(0, 128, 0))
            Status2.NORMAL -> text.setTextColor(Color.BLACK)
        }
    }
}
