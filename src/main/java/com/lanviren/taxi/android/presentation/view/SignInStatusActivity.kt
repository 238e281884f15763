package com.lanviren.taxi.android.presentation.view

import android.os.Bundle
import android.app.Activity
import android.graphics.Color
import app.lazy.LazyDelegate
import app.map.view.BooleanField
import app.map.view.ButtonField
import app.map.view.TextViewField
import app.screen.DriverContext
import app.screen.binding.ActivityHost
import app.ui.view.ItemsListView
import app.ui.view.Status2
import app.ui.view.StatusView
import app.util.Utils
import java.util.function.Consumer
import widget.AppComponent
import com.lanviren.taxi.driver.R

/**
 * Sign-in status: what is done, what is missing and the next action. Views are made on first read.
 */
class SignInStatusActivity : DriverContext(), ActivityHost {
    @JvmField val titleView: Lazy<TextViewField> = LazyDelegate { TextViewField(this, R.id.sign_in_status_title) }
    @JvmField val messageView: Lazy<TextViewField> = LazyDelegate { TextViewField(this, R.id.sign_in_status_message) }
    @JvmField val detailsView: Lazy<TextViewField> = LazyDelegate { TextViewField(this, R.id.sign_in_status_details) }
    @JvmField val primaryButton: Lazy<ButtonField> = LazyDelegate { ButtonField(this, R.id.sign_in_status_primary) }
    @JvmField val secondaryButton: Lazy<ButtonField> = LazyDelegate { ButtonField(this, R.id.sign_in_status_secondary) }
    @JvmField val statusLazy: Lazy<TextViewField> = LazyDelegate { TextViewField(this, R.id.sign_in_status_status) }
    // The page's three other buttons, as the presenters' extractor (ActivityFieldExtractor 2-4) casts them.
    @JvmField val component: Lazy<AppComponent> = LazyDelegate { AppComponent(this, R.id.sign_in_status_component) }
    @JvmField val statusView: Lazy<StatusButton> = LazyDelegate { StatusButton(this, R.id.sign_in_status_state) }
    @JvmField val itemsView: Lazy<ItemButton> = LazyDelegate { ItemButton(this, R.id.sign_in_status_items) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isFinishing) {
            return
        }
        Utils.setContentLayout(this, R.layout.activity_sign_in_status)
    }
}

/** A button that also shows a display status: its text turns red for an error, green for a success. */
class StatusButton(activity: Activity, id: Int) : BooleanField(activity, id), StatusView {
    override fun showStatus(status: Status2) {
        val text = view as android.widget.TextView
        when (status) {
            Status2.ERROR -> text.setTextColor(Color.RED)
            Status2.SUCCESS -> text.setTextColor(Color.rgb(0, 128, 0))
            Status2.NORMAL -> text.setTextColor(Color.BLACK)
        }
    }
}

/** A button that reports its value as the selected item when tapped. */
class ItemButton(activity: Activity, id: Int) : BooleanField(activity, id), ItemsListView {
    private var value: Any? = null

    override fun setValue(value: Any?) {
        this.value = value
        super.setValue(value)
    }

    override fun setOnItemSelected(fn: Consumer<Any>?) {
        setOnClick(fn?.let { consumer -> Runnable { value?.let { consumer.accept(it) } } })
    }
}
