package app.menus;

import java.util.function.Supplier;

/** The text of the profile screen's menu sheet, by kind: 2 the note shown while the screen works. English only; any other kind throws. */
public final class MenuContent implements Supplier<String> {
    public final Object strings;
    public final int kind;

    public MenuContent(Object strings, int kind) {
        this.strings = strings;
        this.kind = kind;
    }

    @Override
    public String get() {
        if (kind != 2) {
            throw new IllegalStateException("No menu content of kind " + kind);
        }
        return "Please wait...";
    }
}
