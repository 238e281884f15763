package app.api;

import java.util.concurrent.ConcurrentHashMap;

/**
 * An app feedback topic (AppFeedbackConfigMessage.topics) as the server codes it. No code names its values, so this keeps the wire value; one
 * instance per value (fromValue interns them), so == and equals agree.
 */
public final class FeedbackTopic {
    private static final ConcurrentHashMap<Integer, FeedbackTopic> ALL = new ConcurrentHashMap<>();

    public final int value;

    private FeedbackTopic(int value) {
        this.value = value;
    }

    public static FeedbackTopic fromValue(int value) {
        return ALL.computeIfAbsent(value, FeedbackTopic::new);
    }

    @Override
    public String toString() {
        return "FeedbackTopic(" + value + ")";
    }
}
