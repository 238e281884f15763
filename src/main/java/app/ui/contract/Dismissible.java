package app.ui.contract;

/** A screen that can be asked to close itself (for example when the order it shows is gone). */
public interface Dismissible {
    void onDismissRequest();
}
