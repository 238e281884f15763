/*
 * The root of these view types, covering visibility and enabling; setHint2 does nothing unless an
 * implementation overrides it.
 */
package app.ui.view;

public interface EnableView {

    void setVisible(boolean visible);

    void setEnabled(boolean enabled);

    default void setHint2(String hint) {

    }

}
