package app.form.field;

/**
 * A screen's component of one kind (28 the promo button's): holder is what it resolves the
 * screen's dependencies through, set by the screen; enabled is given at construction.
 */
public final class AppComponent {
    public final int kind;
    public final boolean enabled;
    public Object holder;

    public AppComponent(int kind, boolean enabled) {
        this.kind = kind;
        this.enabled = enabled;
    }
}
