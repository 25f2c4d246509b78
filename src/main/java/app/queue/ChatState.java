/*
 * Holds two entry maps, keyed by order and by chat, and a CallbackList for publishing changes.
 */
package app.queue;

import java.util.HashMap;

import app.util.CallbackList;

public final class ChatState {
  public final HashMap entriesByOrder = new HashMap();

  public final HashMap entriesByChat = new HashMap();

  public final CallbackList changes = new CallbackList();

  public ChatState() {
  }
}
