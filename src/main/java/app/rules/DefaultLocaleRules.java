package app.rules;

import java.util.Locale;

/**
 * The rules used when no locale data matches the tag or its language: the platform's root locale.
 * kind is the rule set the caller picks (LocaleFormatsSupplier passes 11); nothing reads it yet.
 */
public final class DefaultLocaleRules implements LocaleRules {
    public final int kind;

    public DefaultLocaleRules(int kind) {
        this.kind = kind;
    }

    @Override
    public Locale locale() {
        return Locale.ROOT;
    }
}
