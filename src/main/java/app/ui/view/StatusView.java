/*
 * A BaseView that also shows a single Status2 value.
 */
package app.ui.view;

public interface StatusView extends BaseView {
    void showStatus(Status2 status);
}
