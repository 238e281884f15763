package suppliers;

import android.view.View;
import app.driver.ViewSlot;
import app.map.view.CodeInputField;
import com.lanviren.taxi.design.customviews.code.CodeEdit;
import java.util.function.Function;

/**
 * The views of the confirmation-by-code page (the code to type back before a deletion), found by
 * id name in the hosting activity, picked by kind: 23 the hint with the code, 24 the code field
 * (its CodeEdit), 25 the resend text, 26 the confirm button.
 * Kind 24 needs a CodeEdit in the layout to show anything.
 */
public final class ValueSupplier implements Function<Object, Object> {
    public final int kind;

    public ValueSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object host) {
        switch (kind) {
            case 23:
                return new ViewSlot("confirm_code_hint").apply(host);
            case 24: {
                View view = ((ViewSlot.SlotView) new ViewSlot("confirm_code_input").apply(host)).view;
                // A layout without the field (the deletion page's) gets one of its own that no one
                // sees, so it drives nothing, as ViewSlot's empty slot does.
                return new CodeInputField(view != null ? (CodeEdit) view : new CodeEdit(host instanceof View ? ((View) host).getContext() : (android.content.Context) host));
            }
            case 25:
                return new ViewSlot("confirm_code_resend").apply(host);
            case 26:
                return new ViewSlot("confirm_code_submit").apply(host);
            default:
                throw new IllegalArgumentException("ValueSupplier kind " + kind);
        }
    }
}
