package screen;

/**
 * The view side of a screen, handed to its controller when shown and taken back when hidden. Its progress shows
 * what is in progress; update(null) hides it.
 */
public interface ScreenView {
    Progress getProgress();

    interface Progress {
        void update(Object state);
    }
}
