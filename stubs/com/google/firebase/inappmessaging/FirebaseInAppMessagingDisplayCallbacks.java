package com.google.firebase.inappmessaging;

/** Stands in for Firebase In-App Messaging's display callbacks (firebase-inappmessaging is not served). */
public interface FirebaseInAppMessagingDisplayCallbacks {
}
