package payments

import com.stripe.android.model.WeChat
import model.ApiModel

/** A next action that hands the signed WeChat Pay request to the WeChat app. */
data class PaymentWrapper(val weChat: WeChat) : ApiModel
