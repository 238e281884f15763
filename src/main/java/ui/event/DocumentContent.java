/*
 * Holds a document code and its content, and toString replaces non-empty content with asterisks so
 * it never appears in printed output. The code is printed as it is.
 */
package ui.event;

import java.util.Arrays;

import app.util.CollectionUtils;

public final class DocumentContent {
    public final String code;
    public final String content;

    public DocumentContent(final String code, final String content) {
        this.code = code;
        this.content = content;
    }

    @Override
    public final String toString() {
        // When CollectionUtils.isEmpty reports the content empty, it is printed without masking.
        String viewContent = this.content;

        // Mask non-empty content
        if (!CollectionUtils.isEmpty(viewContent)) {
            // One '*' per character keeps only the length visible: content "1234" prints as
            // '****'.
            final char[] chars = new char[viewContent.length()];
            Arrays.fill(chars, '*');
            viewContent = new String(chars);
        }

        return "DocumentContentContainer{" +
                "code='" + this.code + '\'' +
                ", content='" + viewContent + '\'' +
                '}';
    }
}
