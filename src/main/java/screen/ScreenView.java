package screen;

/**
 * The view side of a screen, handed to its controller when shown and taken back when hidden.
 */
public interface ScreenView {
}
