package screens;

/** A screen that shows one order; its session holds the order now. */
public interface OrderScreen {
    OrderSession getSession();
}
