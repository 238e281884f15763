package app.text.resource;

import app.text.source.TextSource;

/** A text source loaded from a resource such as a URI; screens carry it as their payload. */
public interface TextResource extends TextSource {
}
