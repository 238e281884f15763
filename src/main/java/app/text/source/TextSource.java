package app.text.source;

/** Content that is got ready with prepare() and then read as text; also an image that can be released. */
public interface TextSource extends ImageSource {
    void prepare();

    String readText();
}
