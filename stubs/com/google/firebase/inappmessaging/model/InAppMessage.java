package com.google.firebase.inappmessaging.model;

/** Stands in for Firebase In-App Messaging's message (firebase-inappmessaging is not served): what a display shows. */
public abstract class InAppMessage {
}
