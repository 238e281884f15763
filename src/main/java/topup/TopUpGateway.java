package topup;

import io.reactivex.rxjava3.core.Single;

/** Loads the id of the top-up provider that serves a channel (Fawry, Pix ...) in a currency. */
public interface TopUpGateway {
    Single load(Object channel, Object currency);

    /** The ids of the saved methods of a channel in a currency, most preferred first; null when none. */
    java.util.ArrayList getIdentifiers(Object channel, Object currency);
}
