/*
 * Pairs an int code with a Money payload; both fields are final and are set once in the
 * constructor.
 */
package app.events;

import app.api.Money;

public final class ImageResult {

    public final int code;

    public final Money payload;

    public ImageResult(int code, Money payload) {
        this.code = code;
        this.payload = payload;
    }
}
