/*
 * Exercises CachingPriceFormatter directly and through RequestFactory's session accessors. Null
 * and non-finite inputs give null text. Finite inputs are grouped and rounded by the locale's
 * conventions, with the fraction digit limits setting the decimals. The session cases check that a
 * session reuses one formatter for its locale and that ar-LY resolves to the formatter cached for
 * AppLocale.DEFAULT. They also check that locale rules fall back from language and region to the
 * language alone, then to DefaultLocaleRules.
 */
package app.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.provider.FormatterProvider;
import app.request.RequestFactory;
import app.rules.DefaultLocaleRules;
import java.util.Locale;
import org.junit.Test;

/** Price and number formatting rules of the per-locale formatter. */
public class PriceFormatterTest {
    private final CachingPriceFormatter us = new CachingPriceFormatter(new AppLocale("en", "US"));

    @Test
    public void amountsWithoutAValueGiveNoText() {
        assertNull(us.formatAmount(null));
        assertNull(us.formatAmount(Double.NaN));
        assertNull(us.formatRate(Double.POSITIVE_INFINITY));
        assertNull(us.formatPercent(Double.NaN));
        assertNull(us.formatWithDigits(Double.NEGATIVE_INFINITY, 2, 2));
        assertNull(us.formatInteger(null));
    }

    @Test
    public void digitLimitsAndLocaleShapeTheText() {
        assertEquals("2.5", us.formatAmount(2.5));
        assertEquals("1,234.50", us.formatWithDigits(1234.5, 2, 2));
        // With zero fraction digits, 1234.6 rounds up to 1,235.
        assertEquals("1,235", us.formatWithDigits(1234.6, 0, 0));
        assertEquals("25.6%", us.formatPercent(0.256));
        // After the calls above, the digit cache holds exactly two entries, matching the two digit
        // pairs passed to formatWithDigits: (2,2) and (0,0).
        assertEquals(2, us.digitsCache.size());
        // French grouping may use a narrow or a plain no-break space depending on the JDK's locale
        // data, so both are mapped to an ordinary space before comparing.
        assertEquals("1 234,50", new CachingPriceFormatter(new AppLocale("fr", "FR"))
                .formatWithDigits(1234.5, 2, 2).replace('\u202f', ' ').replace('\u00a0', ' '));
    }

    @Test
    public void sessionFormattersFollowTheDriversLocale() {
        RequestFactory session = new RequestFactory();
        session.locale = new AppLocale("de", "DE");
        assertEquals("1.234,50", session.priceFormatter().formatWithDigits(1234.5, 2, 2));
        // Two calls return the same instance, so the session keeps its formatter instead of
        // building a new one on each call.
        assertSame(session.priceFormatter(), session.priceFormatter());

        RequestFactory libya = new RequestFactory();
        libya.locale = new AppLocale("ar", "LY");
        // computeIfAbsent returns the cached default-locale formatter, or puts one in, so the
        // check holds whichever test runs first; the ar-LY provider must wrap that exact instance.
        assertSame(CachingPriceFormatter.cache.computeIfAbsent(AppLocale.DEFAULT, l -> new CachingPriceFormatter((AppLocale) l)),
                ((FormatterProvider) libya.priceFormatter()).formatter);
    }

    @Test
    public void localeRulesFallBackToTheLanguageThenTheDefault() {
        RequestFactory regional = new RequestFactory();
        regional.locale = new AppLocale("pt", "ZZ");
        // No rules exist for region ZZ, so the lookup drops the region and returns rules for plain
        // Portuguese.
        assertEquals(new Locale("pt"), regional.localeRules().locale());
        RequestFactory unknown = new RequestFactory();
        unknown.locale = new AppLocale("xx", null);
        // An unknown language with no region ends at the default rules.
        assertTrue(unknown.localeRules() instanceof DefaultLocaleRules);
    }
}
