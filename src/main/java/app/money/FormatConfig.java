package app.money;

import java.text.DateFormat;

/** The format a feed's payment rows write their time with. DateFormat is not thread-safe. */
public final class FormatConfig {
    public final DateFormat dateFormat;

    public FormatConfig(DateFormat dateFormat) {
        this.dateFormat = dateFormat;
    }
}
