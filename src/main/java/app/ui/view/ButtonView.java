/*
 * A BaseView that also takes a click callback as a Runnable.
 */
package app.ui.view;

public interface ButtonView extends BaseView {
    void setOnClick(Runnable fn);
}
