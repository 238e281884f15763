package Ed;

/**
 * Stands in for a Firebase In-App Messaging proto (firebase-inappmessaging is not served), under the
 * name the code uses: Z is the value a stream step reads off it.
 */
public final class j0 {
    public Object Z;
}
