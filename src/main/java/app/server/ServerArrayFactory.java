/*
 * Makes the ServerUrlDescription array of the requested size that the toArray call in fromUrls
 * fills.
 */
package app.server;

import java.util.function.IntFunction;

public final class ServerArrayFactory implements IntFunction {

    @Override
    public final Object apply(int count) {
        return new ServerUrlDescription[count];
    }

}
