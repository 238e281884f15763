package wrappers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** A group of message wrappers that the session checks for readiness after SessionReadyMessage. */
public class MessageWrapperContainer implements Iterable<MessageWrapper> {
    public final List<MessageWrapper> wrappers = new ArrayList<>();

    @Override
    public Iterator<MessageWrapper> iterator() {
        return new MessageWrapperIterator(wrappers);
    }
}
