package I6;

/**
 * Stands in for a Firebase In-App Messaging supplier interface (firebase-inappmessaging is not served),
 * under the name the code uses: get() gives its value.
 */
public interface a_2 {
    Object get();
}
