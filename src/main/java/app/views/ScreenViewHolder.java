package app.views;

import android.app.Activity;
import app.controller.ExtendedController;
import app.map.view.BackgroundRow;
import app.map.view.TextFieldInput;
import app.map.view.TextViewField;
import app.screens.BaseDelegate;
import app.screens.CounterPresenter;
import app.screens.PresenterContext;
import app.screens.SimplePresenter;
import app.view.ToolbarView;
import com.lanviren.taxi.driver.R;
import java.util.function.Function;

/**
 * The views of the wallet top-up screen: toolbar, title, description and the amount input. Each
 * is found by id in the hosting activity when the screen binds. The host's layout must hold
 * these ids.
 */
public class ScreenViewHolder extends ExtendedController {
    public final ToolbarView toolbar;
    public final SimplePresenter titleView;
    public final SimplePresenter descriptionView;
    public final AmountInput amountInput;

    public ScreenViewHolder(PresenterContext context) {
        super(context);
        toolbar = new ToolbarView(this, host -> new BackgroundRow((Activity) host, R.id.top_up_toolbar));
        titleView = new SimplePresenter(this, host -> new TextViewField((Activity) host, R.id.top_up_title));
        descriptionView = new SimplePresenter(this, host -> new TextViewField((Activity) host, R.id.top_up_description));
        amountInput = new AmountInput(this, host -> new TextFieldInput((Activity) host, R.id.top_up_amount));
    }

    /**
     * The amount field: formatter turns what the driver typed into the text shown (format applies
     * it; without one the text is kept).
     */
    public static final class AmountInput extends app.ui.overlay.TextBasePresenter {
        public Object formatter;

        public AmountInput(BaseDelegate owner, Function viewOf) {
            super(owner, viewOf, null);
        }

        public void setFormatter(Object formatter) {
            this.formatter = formatter;
        }

        public Object format(Object text) throws Throwable {
            if (formatter instanceof Function) {
                return ((Function) formatter).apply(text);
            }
            if (formatter instanceof io.reactivex.rxjava3.functions.Function) {
                return ((io.reactivex.rxjava3.functions.Function) formatter).apply(text);
            }
            return text;
        }
    }
}
