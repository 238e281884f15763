package app.chain;

/** An item of a singly linked chain; a reduce over items sets each one's next to the following. */
public class LinkedItem {
    public LinkedItem next;
}
