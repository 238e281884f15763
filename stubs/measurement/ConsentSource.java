package measurement;

/** Stands in for Firebase Analytics' consent sources (obfuscated in play-services-measurement); code is the digit a consent string holds. */
public enum ConsentSource {
    UNSET('0'), MANIFEST('3'), INITIALIZATION('4'), API('5'), TCF('7');

    public final char code;

    ConsentSource(char code) { this.code = code; }
}
