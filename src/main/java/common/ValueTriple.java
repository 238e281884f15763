/*
 * Holds three values of any type, each fixed at construction; any may be null.
 */
package common;

/** Three values held together. */
public final class ValueTriple {
    public final Object first;
    public final Object second;
    public final Object third;

    public ValueTriple(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
