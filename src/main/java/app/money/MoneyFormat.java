package app.money;

import java.text.Format;

/** The screens' time format: format formats a time in milliseconds as the locale's short time. */
public final class MoneyFormat {
    public final Format format;

    public MoneyFormat(Format format) {
        this.format = format;
    }
}
