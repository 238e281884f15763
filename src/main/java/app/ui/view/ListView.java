/*
 * A list view whose set, add and insert calls each carry an animated flag. It also shows loading
 * and reports item clicks, pairs and an action through callbacks. It extends EnableView, not
 * ValueView.
 */
package app.ui.view;

import app.model2.ChildPosition;

import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Consumer;

public interface ListView extends EnableView {

    void setPosition(ChildPosition childPosition);

    void setItems(List items, boolean animated);

    void addItems(List items, boolean animated);

    void insertItems(List items, boolean animated);

    void clear();

    void setLoading(boolean visible);

    void setOnItemClick(Consumer<Object> fn);

    void setOnPair(BiConsumer fn);

    void setOnAction(Runnable fn);
}
