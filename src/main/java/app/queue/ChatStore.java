/*
 * Shared mutable state of chat entries: maps by id, endpoint and display name plus CallbackLists
 * that StateUpdate signals after each change. The two static helpers maintain a display-name index
 * of entry groups and publish the live values view of that index.
 */
package app.queue;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;

import app.util.CallbackList;

import sessions.ChatEntry;

public final class ChatStore {
  /**
   * Entry id to that entry's card description.
   */
  public final HashMap activeEntries = new HashMap();

  public final HashMap byChat = new HashMap();

  public final HashMap byCustomer = new HashMap();

  public final HashMap byDriver = new HashMap();

  public final CallbackList activeChanges = new CallbackList();

  public final CallbackList archivedChanges = new CallbackList();

  public final CallbackList chatChanges = new CallbackList();

  public final CallbackList driverChanges = new CallbackList();

  /**
   * Entry id to entry, filled by the default StateUpdate kind.
   */
  public final HashMap finishedEntries = new HashMap();

  public final CallbackList finishedChanges = new CallbackList();

  public final CallbackList customerChanges = new CallbackList();

  /**
   * Endpoint id to the entry currently marked active there.
   */
  public final HashMap pendingEntries = new HashMap();

  public final CallbackList removedChanges = new CallbackList();

  public ChatStore() {
  }

  // Puts the entry into the group of its display name and publishes all groups.
  public static void addToIndex(ChatEntry entry, HashMap index, CallbackList changes) {
    String key = entry.getDisplayName();
    Collection group = (Collection) index.get(key);
    if (group == null) {
      group = new HashSet();
    }
    // Removing first swaps an equal old instance for the new one, since HashSet.add keeps an
    // existing equal element.
    group.remove(entry);
    group.add(entry);
    index.put(key, group);
    // values() is a live view, so subscribers see later index changes through it.
    Collection groups = index.values();
    changes.onNext(groups);
  }

  // Takes the entry out of its group, drops an empty group and publishes all groups.
  public static void removeFromIndex(ChatEntry entry, HashMap index, CallbackList changes) {
    String key = entry.getDisplayName();
    Collection group = (Collection) index.get(key);
    if (group != null) {
      group.remove(entry);
    }
    // A missing group still falls through to the removal and publish, so each call emits exactly
    // once.
    if (group != null && !group.isEmpty()) {
      changes.onNext(index.values());
      return;
    }
    index.remove(key);
    changes.onNext(index.values());
  }
}
