package app.signin;

import java.util.ArrayList;
import java.util.List;

/**
 * A dialog a screen asks its view to show: the tag its answer comes back under, the style kind,
 * title, message, buttons (ButtonConfig) and, for dialogs that draw themselves, the content that
 * handles the answer. The sixth argument is taken but not kept; no caller gives one.
 */
public final class DialogRequest {
    public final String tag;
    public final int kind;
    public final String title;
    public final String message;
    public final List<Object> buttons;
    public final Object content;

    public DialogRequest(String tag, int kind, String title, String message, List buttons, Object unused, Object content) {
        this.tag = tag;
        this.kind = kind;
        this.title = title;
        this.message = message;
        this.buttons = buttons == null ? new ArrayList<>() : new ArrayList<Object>(buttons);
        this.content = content;
    }
}
