package dns.client;

import io.reactivex.rxjava3.subjects.CompletableSubject;

/**
 * State of one paged load: completion is the running load's subject (completed once when the flow
 * is reset), running whether a load is in progress and position the page it reached. running
 * false with position -1 is the idle state a new flow starts in.
 */
public final class CompletionFlow {
    public CompletableSubject completion;
    public boolean running;
    public int position = -1;
}
