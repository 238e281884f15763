package screens;

/**
 * A screen's dialog presenter as the forms hand it on (the controllers' ScrollablePresenter is
 * one): it shows a message with one button. Its results are the presenter's events.
 */
public interface DialogHost extends ModalPresenter {
}
