/*
 * A text view with a click Runnable; ButtonView declares the same method, but neither extends the
 * other.
 */
package app.ui.view;

public interface ClickableView extends TextView2 {

    void setOnClick(Runnable fn);

}
