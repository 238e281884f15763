/*
 * Contract for a screen that takes a result object and can close itself.
 */
package app.ui.contract;

public interface BaseView {
    void handleResult(Object obj);
    void finish();
}
