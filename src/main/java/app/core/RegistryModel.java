package app.core;

import app.api.ApiService;
import app.fawry.FawryCode;
import app.messages.ApiPaymentOrder;
import app.payment2.CardFormState;
import app.pix.PixCode;
import java.nio.charset.StandardCharsets;

/**
 * Turns an updated payment order into the state of a payment with a code, chosen by kind: 8 a Pix
 * code, 3 a Fawry code; the code is the order's response data read as UTF-8 text (null when the
 * order has none). Any other kind throws.
 */
public final class RegistryModel {
    public final ApiService api;
    public final int kind;

    public RegistryModel(ApiService api, int kind) {
        this.api = api;
        this.kind = kind;
    }

    public CardFormState apply(ApiPaymentOrder order) {
        CardFormState state = new CardFormState(order);
        String code = order.responseData != null ? new String(order.responseData, StandardCharsets.UTF_8) : null;
        switch (kind) {
            case 8: {
                PixCode pix = new PixCode(state);
                pix.code = code;
                return pix;
            }
            case 3: {
                FawryCode fawry = new FawryCode(state);
                fawry.code = code;
                return fawry;
            }
            default:
                throw new IllegalStateException("No registry model of kind " + kind);
        }
    }
}
