package resultadapters

import androidx.activity.result.ActivityResultCallback
import com.stripe.android.financialconnections.FinancialConnectionsSheetResult
import com.stripe.android.financialconnections.FinancialConnectionsSheetResultCallback

/**
 * Hands an activity's result to a result callback, picked by kind: 1 the financial connections
 * sheet's result. Any other kind throws.
 */
class CallbackAdapter(@JvmField val callback: Any?, @JvmField val kind: Int) : ActivityResultCallback<FinancialConnectionsSheetResult> {
    override fun onActivityResult(result: FinancialConnectionsSheetResult) {
        when (kind) {
            1 -> (callback as FinancialConnectionsSheetResultCallback).onFinancialConnectionsSheetResult(result)
            else -> throw IllegalArgumentException("CallbackAdapter kind $kind")
        }
    }
}
