/*
 * A value view that reports selected items to a Consumer.
 */
package app.ui.view;

import java.util.function.Consumer;

public interface ItemsView extends ValueView {

    void setOnItemSelected(Consumer<Object> fn);
}
