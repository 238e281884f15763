/*
 * Creates a new view wrapper for the preorder offer screen on each invoke. The kind fixed at
 * construction chooses its type and id: 0 a background row, 1 a text view field, 2 a boolean
 * field, and anything else an input row.
 */
package app.driver.ui;

import com.lanviren.taxi.driver.view.DriverPreorderOfferActivity;

import app.map.view.BackgroundRow;
import app.map.view.TextViewField;
import app.map.view.BooleanField;
import app.map.view.InputRow;

import kotlin.jvm.functions.Function0;

public final class PreorderOfferDialogFactory implements Function0 {

    public final int kind;
    public final DriverPreorderOfferActivity activity;

    public PreorderOfferDialogFactory(DriverPreorderOfferActivity activity, int kind) {
        super();
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        DriverPreorderOfferActivity activity = this.activity;
        // Kinds are tested in the order 0, 1, 2. The input row and text view field use the same
        // ids as in the assigned preorder screen's factory.
        if (kind != 0) {
            if (kind != 1) {
                if (kind != 2) {
                    return new InputRow(activity, 2131297142, null);
                } else {
                    return new BooleanField(activity, 2131297168);
                }
            } else {
                return new TextViewField(activity, 2131297120);
            }
        } else {
            return new BackgroundRow(activity, 2131297173);
        }
    }
}
