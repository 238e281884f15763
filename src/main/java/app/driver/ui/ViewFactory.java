/*
 * Creates view wrappers for the map screen from its owner activity. Each invoke builds a new
 * wrapper, and kind decides its type and the ids it receives.
 */
package app.driver.ui;

import android.view.View;

import app.map.view.InputRow;
import app.map.view.TextViewField;
import kotlin.jvm.functions.Function0;

public final class ViewFactory implements Function0 {

    // Selects which view wrapper this instance creates.
    public final int kind;
    public final DriverMapActivity owner;

    public ViewFactory(DriverMapActivity owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                final DriverMapActivity owner = this.owner;
                // findViewById returns null for an id not in the owner's current content, and that
                // null is what the row receives, so this kind relies on the layout already being
                // set.
                final View view = owner.findViewById(2131297164);
                return new ViewVisibilityRow(owner, view);
            }
            case 1: {
                final DriverMapActivity owner = this.owner;
                return new TextViewField(owner, 2131297160);
            }
            case 2: {
                // Both InputRow cases pass a second id, boxed as an Integer, after the row's own
                // id.
                final Integer integer = 2131297157;
                final DriverMapActivity owner = this.owner;
                return new InputRow(owner, 2131297159, integer);
            }
            default: {
                final Integer integer = 2131297169;
                final DriverMapActivity owner = this.owner;
                return new InputRow(owner, 2131297170, integer);
            }
        }
    }
}
