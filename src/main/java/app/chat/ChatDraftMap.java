/*
 * Wraps one public, mutable HashMap and adds no behaviour of its own.
 */
package app.chat;

import java.util.HashMap;

public final class ChatDraftMap { public final HashMap map = new HashMap();
}
