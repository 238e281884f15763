package analytics;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.animation.ViewHolderCreator;
import com.lanviren.taxi.driver.R;

/** Makes the rows of a list by kind (5: the top-up methods, each an item_payment_method row). */
public final class ItemViewFactory implements ViewHolderCreator {
    public final int kind;

    public ItemViewFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public RecyclerView.ViewHolder createHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_payment_method, parent, false);
        return new MethodRow(view);
    }

    /**
     * A top-up method's row: its text shows the method's name as the payment pages show it. BINDER is
     * what the methods list binds each method into its row with (the list's data source).
     */
    public static final class MethodRow extends RecyclerView.ViewHolder implements app.model2.LayoutSpec {
        public static final app.model2.Callback BINDER = (method, row) -> ((MethodRow) row).text.setText(app.errors.ErrorReporter.describe((app.messages.PaymentMethodType) method));
        public final android.widget.TextView text;

        public MethodRow(View view) {
            super(view);
            text = view.findViewById(R.id.text_field);
        }
    }
}
