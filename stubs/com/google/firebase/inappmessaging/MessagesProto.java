package com.google.firebase.inappmessaging;

/** Stands in for Firebase In-App Messaging's message protos (firebase-inappmessaging is not served): only what is read. */
public final class MessagesProto {
    /** A campaign's content; which layout it carries, or none. */
    public static final class Content {
        /** Layouts in the proto's field order; the four displayable ones come first. */
        public enum MessageDetailsCase { BANNER, IMAGE_ONLY, MODAL, CARD, MESSAGEDETAILS_NOT_SET }

        public MessageDetailsCase messageDetailsCase = MessageDetailsCase.MESSAGEDETAILS_NOT_SET;

        public MessageDetailsCase getMessageDetailsCase() { return messageDetailsCase; }
    }
}
