package E;

import Vf.i_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Stands in for Stripe's Financial Connections lite sheet's state handlers (com.stripe:financial-connections-lite
 * is not served), under the name the code uses: one class for several lambdas, picked by kind. 9 acts on a link
 * the sheet opens (a, the URL; b, the sheet's view model i_2) with the sheet's state: a link starting with the
 * success URL completes the sheet, one starting with the cancel URL cancels it, any other goes to the browser.
 * Other kinds throw.
 */
public final class n_2 implements Function1<Object, Unit> {
    public final int kind;
    public final Object a;
    public final Object b;

    public n_2(int kind, Object a, Object b) {
        this.kind = kind;
        this.a = a;
        this.b = b;
    }

    @Override
    public Unit invoke(Object value) {
        switch (kind) {
            case 9: {
                String uri = (String) a;
                i_2 viewModel = (i_2) b;
                i_2.State state = (i_2.State) value;
                if (uri.startsWith(state.successUrl)) {
                    viewModel.result = i_2.COMPLETED;
                } else if (uri.startsWith(state.cancelUrl)) {
                    viewModel.result = i_2.CANCELED;
                } else {
                    viewModel.externalUrl = uri;
                }
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalArgumentException("No state handler for kind " + kind);
        }
    }
}
