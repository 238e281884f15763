package dialog;

/**
 * How a dialog window is laid out: pixel size, gravity, window flags, dim and alpha, and the
 * width/height policies (-1 match parent, -2 wrap content), kept apart from the pixel sizes.
 */
public final class DialogLayoutParams {
    public int width;
    public int height;
    public int widthPolicy;
    public int heightPolicy;
    public int gravity;
    public int flags;
    public float dimAmount;
    public float alpha;
    public boolean cancelable;
    public boolean canceledOnTouchOutside;
    public boolean focusable;
}
