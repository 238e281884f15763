package filteritems;

import java.util.regex.Pattern;

/**
 * One filter entry of a form: the value typed for it and the option it edits (whose selected value
 * is the one in force). matches tells whether a value fits the option's pattern (any value fits
 * when the option has none).
 */
public final class FilterItem {
    /** The option a filter entry edits: its selected value and the pattern a value must match. */
    public static final class Option {
        public String selected;
        public final String pattern;

        public Option(String selected, String pattern) {
            this.selected = selected;
            this.pattern = pattern;
        }
    }

    public final Option option;
    public String value;

    public FilterItem(Option option, String value) {
        this.option = option;
        this.value = value;
    }

    public boolean matches(String text) {
        String pattern = option.pattern;
        if (pattern == null || pattern.isEmpty()) {
            return true;
        }
        return text != null && Pattern.matches(pattern, text);
    }
}
