package app.ui.contract;

/** An activity that screen presenters attach to and detach from. */
public interface ScreenHost {
}
