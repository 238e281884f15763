package app.messaging;

import app.model.LabeledValue;

/** Pairs a side menu MenuAction with its value (the tapped SideMenuItem, or whether the menu is shown). */
public final class SideMenuEvent extends LabeledValue {
    public SideMenuEvent(Enum action, Object value) {
        super(action, value);
    }
}
