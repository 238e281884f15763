package com.google.firebase.inappmessaging;

/** Stands in for Firebase In-App Messaging's common protos (firebase-inappmessaging is not served): only what is read. */
public final class CommonTypesProto {
    /** An analytics event that triggers a campaign, by name. */
    public static final class Event {
        public String name = "";

        public String getName() { return name; }
    }

    /** When a campaign shows; here only its triggering event. */
    public static final class TriggeringCondition {
        public Event event = new Event();

        public Event getEvent() { return event; }
    }
}
