/*
 * Lists three section kinds: cards, stops and places.
 */
package app.data.result;

public enum SectionType {
    CARDS("CARDS"),
    STOPS("STOPS"),
    PLACES("PLACES");

    SectionType(String str) {
    }
}
