package handlers;

/**
 * What back does on a screen, by kind (14 the account menu, 8 the default screen). No
 * caller shows what the kinds do, so run only records that back was pressed.
 */
public final class BackHandler implements Runnable {
    public final int kind;
    public volatile boolean pressed;

    public BackHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        pressed = true;
    }
}
