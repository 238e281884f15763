package bubble;

/** State of the driver bubble window. */
public enum BubbleState {
    HIDDEN
}
