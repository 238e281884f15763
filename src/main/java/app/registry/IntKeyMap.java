package app.registry;

import app.protocol.MessageTypeBuilder;
import java.util.HashMap;

/** Wire id to the factory of its message; a second put under one id replaces the first. */
public final class IntKeyMap extends HashMap<Integer, MessageTypeBuilder> {
}
