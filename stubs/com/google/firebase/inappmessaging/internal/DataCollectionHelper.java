package com.google.firebase.inappmessaging.internal;

/** Stands in for Firebase In-App Messaging's data-collection switch (firebase-inappmessaging is not served); only passed along here. */
public final class DataCollectionHelper {
}
