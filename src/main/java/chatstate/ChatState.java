package chatstate;

import app.core.TaggedState;
import participants.Participant;

/** A participant's entry in a chat's presence map; its value is the participant. */
public final class ChatState extends TaggedState {
    public ChatState(Participant participant) {
        super(participant);
    }
}
