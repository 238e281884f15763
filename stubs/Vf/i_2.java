package Vf;

import androidx.lifecycle.ViewModel;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Stands in for Stripe's Financial Connections lite sheet view model (com.stripe:financial-connections-lite is
 * not served), under the name the code uses: h is the sheet's state (the session's success and cancel URLs),
 * null until a session is set; e reports an error, which ends the sheet as failed. result is how the sheet ended
 * (null while open), externalUrl the last link handed to the browser.
 */
public final class i_2 extends ViewModel {
    public static final String COMPLETED = "completed";
    public static final String CANCELED = "canceled";
    public static final String FAILED = "failed";

    /** The sheet's state: a link starting with successUrl completes it, one starting with cancelUrl cancels it. */
    public static final class State {
        public final String successUrl;
        public final String cancelUrl;

        public State(String successUrl, String cancelUrl) {
            this.successUrl = successUrl;
            this.cancelUrl = cancelUrl;
        }
    }

    public final MutableStateFlow<State> h = StateFlowKt.MutableStateFlow(null);
    public volatile String result;
    public volatile String externalUrl;
    public volatile Throwable error;

    /** Reports an error: the sheet ends as failed, with the message and its cause kept in error. */
    public void e(String message, Throwable cause) {
        error = new IllegalStateException(message, cause);
        result = FAILED;
    }
}
