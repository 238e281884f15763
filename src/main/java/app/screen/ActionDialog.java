package app.screen;

import app.ui.contract.ButtonConfig;
import app.ui.contract.ContentView;

import java.util.List;

/**
 * A dialog with a title, a message and a row of buttons, made by a content factory with the
 * ButtonActionHandler its buttons report to; cancelling it reports the cancel action. It shows
 * once show is called.
 */
public interface ActionDialog extends ContentView, ScreenDialog {
    void setTitle(String title);

    void setMessage(String message);

    void setActions(List<ButtonConfig> actions);

    void setCancelAction(ButtonConfig action);

    void show();
}
