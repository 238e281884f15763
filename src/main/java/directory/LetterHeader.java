package directory;

/** Header of a directory section: the letter its items start with. */
public final class LetterHeader {
    public final char letter;

    public LetterHeader(char letter) {
        this.letter = letter;
    }
}
