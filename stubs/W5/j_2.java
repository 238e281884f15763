package W5;

/**
 * Stands in for a Firebase In-App Messaging completion callback (firebase-inappmessaging is not served),
 * under the name the code uses: run() is called once the work is done.
 */
public interface j_2 {
    void run();
}
