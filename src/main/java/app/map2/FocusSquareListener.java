package app.map2;

/**
 * The focus square's listener of a map fragment (FocusSquareController.focusListener), holding the
 * fragment whose focus square (getFocusSquare) it stands for. Nothing calls it yet.
 */
public final class FocusSquareListener {
    public final MapFragmentBase fragment;

    public FocusSquareListener(MapFragmentBase fragment) {
        this.fragment = fragment;
    }
}
