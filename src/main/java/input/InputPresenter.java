package input;

/** A text input as its helpers fill it: the text it holds. */
public final class InputPresenter {
    public String text;
}
