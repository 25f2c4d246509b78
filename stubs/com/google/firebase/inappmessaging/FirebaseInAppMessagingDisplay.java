package com.google.firebase.inappmessaging;

/**
 * Stand-in for the in-app messaging library's display (outside code): what is handed a campaign
 * message to show, with the callbacks that report what the user did with it. No campaign messages
 * arrive in this build.
 */
public interface FirebaseInAppMessagingDisplay {
    void displayMessage(pi.InAppMessage message, bi.FirebaseInAppMessagingDisplayCallbacks callbacks);
}
