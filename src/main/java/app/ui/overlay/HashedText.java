/*
 * Pairs a text, which may be null, with a hash supplied separately.
 */
package app.ui.overlay;

public final class HashedText {

    //-- allow null text
    public final String text;
    public final Integer hash;


    public HashedText(Integer hash, String text) {
        this.text = text;
        this.hash = hash;
    }
}
