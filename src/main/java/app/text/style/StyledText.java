package app.text.style;

import app.ui.overlay.ActionDispatcher;
import logging.Logger;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Text in spans. parse reads the format tags, for example
 * {@code plain <format style="h1" underline="true" color="#FF0000">styled</format> plain}; a tag's
 * attributes are underline, strikethrough, color, style and color-custom, and a repeated one keeps
 * its first value. Bad values are logged and skipped, an unclosed tag is kept as plain text.
 */
public final class StyledText {
    public static final Logger LOG = Logger.forClass(StyledText.class);
    static final Pattern TAG = Pattern.compile("<format((?:\\s+[\\w-]+\\s*=\\s*\"[^\"]*\")*)\\s*>(.*?)</format>", Pattern.DOTALL);
    static final Pattern ATTRIBUTE = Pattern.compile("([\\w-]+)\\s*=\\s*\"([^\"]*)\"");

    public final Span[] spans;

    public StyledText(Span[] spans) {
        this.spans = spans;
    }

    public static StyledText parse(String text) {
        ArrayList<Span> spans = new ArrayList<>();
        Matcher tag = TAG.matcher(text);
        int end = 0;
        while (tag.find()) {
            if (tag.start() > end) {
                spans.add(new Span(text.substring(end, tag.start()), new ArrayList<>()));
            }
            LinkedHashMap<String, String> named = new LinkedHashMap<>();
            ActionDispatcher collect = new ActionDispatcher(named, 17);
            Matcher attribute = ATTRIBUTE.matcher(tag.group(1));
            while (attribute.find()) {
                collect.accept(attribute.group(1), attribute.group(2));
            }
            ArrayList<Attribute> attributes = new ArrayList<>();
            named.forEach(new ActionDispatcher(attributes, 16));
            spans.add(new Span(tag.group(2), attributes));
            end = tag.end();
        }
        if (end < text.length()) {
            spans.add(new Span(text.substring(end), new ArrayList<>()));
        }
        return new StyledText(spans.toArray(new Span[0]));
    }
}
