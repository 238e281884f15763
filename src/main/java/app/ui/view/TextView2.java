/*
 * A value view whose text comes from a TextSource rather than a String.
 */
package app.ui.view;

import app.text.source.TextSource;

public interface TextView2 extends ValueView {
    void setText(TextSource textSource);
}
