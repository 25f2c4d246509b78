package pi;

/**
 * Plain stand-in for the in-app messaging library's shrunk campaign message (outside code; no
 * campaign messages arrive in this build): the message a display is handed to show.
 */
public class InAppMessage {
}
