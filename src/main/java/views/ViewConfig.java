package views;

/** How a screen's views are laid out: the layout direction and whether it draws behind the system bars. */
public final class ViewConfig {
    public final boolean rightToLeft;
    public final boolean edgeToEdge;

    public ViewConfig(boolean rightToLeft, boolean edgeToEdge) {
        this.rightToLeft = rightToLeft;
        this.edgeToEdge = edgeToEdge;
    }
}
