package app.delegates;

import com.google.firebase.platforminfo.GlobalLibraryVersionRegistrar;
import com.google.firebase.platforminfo.UserAgentPublisher;
import java.util.Set;

/**
 * The user agent of the app's libraries: "name/version" of each Subscriber, space-separated.
 * The registrar's own versions are package-private in Firebase, so they are not added.
 */
public final class TaskRegistry implements UserAgentPublisher {
    public final Set subscribers;
    public final GlobalLibraryVersionRegistrar registrar;

    public TaskRegistry(Set subscribers, GlobalLibraryVersionRegistrar registrar) {
        this.subscribers = subscribers;
        this.registrar = registrar;
    }

    @Override
    public String getUserAgent() {
        StringBuilder agent = new StringBuilder();
        for (Object item : subscribers) {
            Subscriber subscriber = (Subscriber) item;
            if (agent.length() > 0) {
                agent.append(' ');
            }
            agent.append(subscriber.getLibraryName()).append('/').append(subscriber.getVersion());
        }
        return agent.toString();
    }
}
