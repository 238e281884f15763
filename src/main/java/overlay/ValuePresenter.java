package overlay;

/** A screen field as its presenter fills it: the value it shows and whether it shows at all. */
public interface ValuePresenter {
    void setValue(Object value);

    void setVisible(boolean visible);
}
