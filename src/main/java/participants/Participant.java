package participants;

import app.api.Identifier;

/** A chat participant, known by id. */
public final class Participant {
    public final Identifier id;

    public Participant(Identifier id) {
        this.id = id;
    }
}
