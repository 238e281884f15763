package navigation;

/** Moves a flow to one of its pages, given the page's number (the flows pass 3 to go to the next one). */
public interface Navigator {
    void navigate(int page);
}
