package app.badge;

/**
 * A side menu row; kind is the SideMenuItem it stands for. The styled, level and user rows build on
 * it, and readers split and map rows by kind.
 */
public class Item {
    public final Object kind;

    public Item(Object kind) {
        this.kind = kind;
    }
}
