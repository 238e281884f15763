/*
 * Single callback that shows or hides something by a boolean flag.
 */
package app.ui.contract;

public interface VisibilityListener {
    void setVisible(boolean flag);
}
