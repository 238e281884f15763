package ack;

import app.api.Identifier;

/** The server's acknowledgement of one message, keyed by that message's id. */
public final class Acknowledgement {
    public Identifier id;
}
