package bi;

/**
 * Plain stand-in for the in-app messaging library's shrunk display callbacks (outside code; no
 * campaign messages arrive in this build): what a display reports the user's actions on a message
 * to. The app only keeps it with the message it shows.
 */
public interface FirebaseInAppMessagingDisplayCallbacks {
}
