/*
 * Mutable holder for three ints.
 */
package view.order;

public final class IntTriple {
    public int first;
    public int second;
    public int third;

    public IntTriple() {
        this.first = 0;
        this.second = 0;
        this.third = 0;
    }

    /**
     * The int argument is not stored; all three fields keep their default of 0.
     */
    public IntTriple(int i) {}
}
