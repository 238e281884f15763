package app.text.source;

/** An image the app holds on to; release() frees what it holds, and does nothing by default. */
public interface ImageSource {
    default void release() {
    }
}
