package app.util;

import java.util.function.Consumer;
import java.util.function.Supplier;
import routing.Router;

/**
 * Makes the tasks that open a picker screen over the calling screen through the repository's
 * navigator (a routing.Router): request builds the picker screen and launcher opens its activity.
 */
public final class TaskFactory {
    public final ProfileRepository repository;

    public TaskFactory(ProfileRepository repository) {
        this.repository = repository;
    }

    /** The picker opens when the task is subscribed to; the task gives its result once it closes. */
    public Task createTask(Object caller, Object request, Object launcher) {
        return new Task(((Router) repository.navigator).show(caller, (Supplier) request, (Consumer) launcher));
    }
}
