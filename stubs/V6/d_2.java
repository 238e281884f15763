package V6;

/**
 * Stands in for Firebase In-App Messaging's installation id result (firebase-inappmessaging is not
 * served), under the name the code uses: a is the installation id, b the installation's auth token
 * (b.a its text).
 */
public final class d_2 {
    public String a;
    public Token b = new Token();

    /** The installation's auth token. */
    public static final class Token {
        public String a;
    }
}
