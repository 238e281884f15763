package app.dialogs;

import app.dialogs.actions.DialogAction;
import app.init.IdKey;
import java.util.ArrayList;
import java.util.List;

/** A dialog offering a list of actions to pick from, under an icon, a title, a subtitle and a message, plus the action run on dismiss. */
public final class SelectionDialog {
    public final IdKey icon;
    public final String title;
    public final String subtitle;
    public final String message;
    public final List<DialogAction> actions;
    public final DialogAction dismissAction;

    public SelectionDialog(IdKey icon, String title, String subtitle, String message, List<DialogAction> actions, DialogAction dismissAction) {
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.message = message;
        this.actions = new ArrayList<>(actions);
        this.dismissAction = dismissAction;
    }
}
