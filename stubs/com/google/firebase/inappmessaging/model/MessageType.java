package com.google.firebase.inappmessaging.model;

/** Stands in for Firebase In-App Messaging's message kinds (firebase-inappmessaging is not served). */
public enum MessageType { UNSUPPORTED, MODAL, IMAGE_ONLY, BANNER, CARD }
