package presencestate;

import app.core.TaggedState;
import participants.Participant;

/** A participant's presence entry; its value is the participant. */
public final class PresenceState extends TaggedState {
    public PresenceState(Participant participant) {
        super(participant);
    }
}
