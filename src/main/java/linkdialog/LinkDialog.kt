package linkdialog

import android.content.Context
import dialogs.Dialog
import dialogs.DialogLauncher
import integration.IntegrationLink
import io.reactivex.rxjava3.core.Maybe
import java.util.Optional

/**
 * The custom integration's page of an order (kind 1): nothing is asked; the answer is the link,
 * nothing when the order has none.
 */
class LinkDialog(@JvmField val kind: Int, @JvmField val launcher: DialogLauncher, @JvmField val request: IntegrationLink) : Dialog {
    override fun open(context: Context): Maybe<Any> = Maybe.fromOptional(Optional.ofNullable<Any>(request.link))
}
