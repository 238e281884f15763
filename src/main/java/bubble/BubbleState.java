package bubble;

/** State of the driver bubble window: not added, only the icon, or the offer panel open. */
public enum BubbleState {
    HIDDEN, COLLAPSED, EXPANDED
}
