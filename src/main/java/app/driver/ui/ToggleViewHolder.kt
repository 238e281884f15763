/*
 * Settings row with title, subtitle and switch; inside apply, this is the SwitchCheckedBinding, so
 * the click listener is built around the binding, not the holder.
 */
package app.driver.ui

import android.view.View
import app.map.view.TextViewField
import app.ui.holder.ViewHolderBase
import wallet.WalletOption
import com.lanviren.taxi.driver.R

class ToggleViewHolder(itemView: View) : ViewHolderBase(itemView), WalletOption {
    val titleRow = TextViewField(itemView, R.id.show_daily_limit_title, 0)
    val subtitleRow = TextViewField(itemView, R.id.show_daily_limit_subtitle, 0)
    val switchRow = SwitchCheckedBinding(itemView, R.id.show_daily_limit_switch).apply {
        switchView.setOnClickListener(SwitchClickListener(this, 0))
    }
}
