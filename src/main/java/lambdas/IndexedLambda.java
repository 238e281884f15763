package lambdas;

import java.util.Map;
import java.util.TreeMap;
import java.util.function.Function;

/**
 * Stateless function picked by kind: 8 formats a map entry as "key=value", 9 makes an empty
 * TreeMap (for computeIfAbsent). payment3.PaymentPresenter's top-up form: 11 to 16 its views in
 * the hosting activity (method, payment icon, account, amount, continue button, total), found by
 * id name as the model names them (payment_method_selector ...; the amount is the top-up page's
 * top_up_amount); 17 the typed amount (an Optional of the text) as the amount in the currency's
 * smallest unit (its digits; null for none). Kind 18 (the code dialog's view) is not written yet
 * and throws.
 */
public final class IndexedLambda implements Function {
    public final int kind;

    public IndexedLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 8: {
                Map.Entry entry = (Map.Entry) obj;
                return entry.getKey() + "=" + entry.getValue();
            }
            case 9:
                return new TreeMap();
            case 11:
                return new app.driver.ViewSlot("payment_method_selector").apply(obj);
            case 12:
                return new app.driver.ViewSlot("payment_label").apply(obj);
            case 13:
                return new app.driver.ViewSlot("payment_account_field").apply(obj);
            case 14:
                // The text presenter's consumer of what the driver types (setTextListener) is the field's one listener.
                return new app.map.view.TextFieldInput((android.app.Activity) obj, com.lanviren.taxi.driver.R.id.top_up_amount) {
                    @Override
                    public void setTextListener(java.util.function.Consumer<Object> listener) {
                        setListener(listener);
                    }
                };
            case 15:
                return new app.driver.ViewSlot("payment_continue_button").apply(obj);
            case 16:
                return new app.driver.ViewSlot("payment_summary_field").apply(obj);
            case 17: {
                String digits = ((java.util.Optional<?>) obj).map(String::valueOf).orElse("").replaceAll("[^0-9]", "");
                return digits.isEmpty() ? null : Long.valueOf(digits);
            }
            default:
                throw new IllegalStateException("IndexedLambda kind " + this.kind);
        }
    }
}
