/*
 * Checks that LocalizedStrings picks its text by the language index passed to the constructor,
 * with indexes outside its table falling back to the English text. timeZoneNotice puts the given
 * zone on a second line after the localized heading.
 */
package app.localization;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class LocalizedStringsTest {
    @Test
    public void picksTheLanguageByIndexAndFallsBackOutsideTheRange() {
        assertEquals("Hvordan n\u00e5 neste niv\u00e5?", new LocalizedStrings(2).levelUpHint());
        // Index 19 lies outside the table, so the English hint is returned.
        assertEquals("How to level up?", new LocalizedStrings(19).levelUpHint());
        // A part that read the index under another name: it now follows the class's localeIndex.
        assertEquals("Enhetens tidssone\nUTC+1", new LocalizedStrings(2).timeZoneNotice("UTC+1"));
        assertEquals("Strefa czasowa Twojego urz\u0105dzenia\nUTC", new LocalizedStrings(4).timeZoneNotice("UTC"));
    }

    @Test
    public void thePolishTollRoadLabelSaysTheTollRoadIsIncluded() {
        assertEquals("Droga p\u0142atna uwzgl\u0119dniona", new LocalizedStrings(4).tollRoadsText());
    }
}
