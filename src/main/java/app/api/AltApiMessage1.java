package app.api;

import app.messages.OpaqueMessage;

/**
 * A message of the registry, built by AltMessageFactory (the registry's ApiMessageFactory) kind 1.
 * No registry pairs this kind with a wire id, so it writes id 0 and is never read. No file
 * describes its fields, so it carries none (see OpaqueMessage).
 */
public final class AltApiMessage1 extends OpaqueMessage {}
