package app.selectors;

import java.util.function.Function;

/**
 * Picks one of the views that every screen activity shares, for the presenter of that view, by
 * kind: 15 the dialog view, 16 the menu sheet, 17 the footer banner, 18 the item list, 19 the main
 * button, 20 the content view, 21 the dropdown. The activity must implement Views; any other
 * kind throws.
 */
public final class Selector implements Function<Object, Object> {
    /** The shared views of a screen activity. */
    public interface Views {
        Object dialogView();

        Object menuView();

        Object footerView();

        Object listView();

        Object buttonView();

        Object contentView();

        Object dropdownView();
    }

    public final int kind;

    public Selector(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object activity) {
        Views views = (Views) activity;
        switch (kind) {
            case 15:
                return views.dialogView();
            case 16:
                return views.menuView();
            case 17:
                return views.footerView();
            case 18:
                return views.listView();
            case 19:
                return views.buttonView();
            case 20:
                return views.contentView();
            case 21:
                return views.dropdownView();
            default:
                throw new IllegalArgumentException("Selector kind " + kind);
        }
    }
}
