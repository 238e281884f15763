/*
 * Contract for a view that lists items, shows a message or clears.
 */
package app.ui.contract;

import java.util.List;

public interface ContentView {
    void clear();
    void showItems(List items);
    void showMessage(String str);
}
