/*
 * Adds nothing to ValueView, but it serves as the common supertype of StatusView and ButtonView.
 */
package app.ui.view;

public interface BaseView extends ValueView {


}
