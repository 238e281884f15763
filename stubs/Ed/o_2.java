package Ed;

/**
 * Stands in for Firebase In-App Messaging's campaign cache client (firebase-inappmessaging is not
 * served), under the name the code uses: S is the campaign response held in memory, null until one is
 * read or fetched.
 */
public final class o_2 {
    public Object S;
}
