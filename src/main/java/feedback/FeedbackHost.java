package feedback;

/** The feedback details screen (FeedbackDetailsActivity) as its field extractors see it. */
public interface FeedbackHost {
}
