/*
 * Runnable action that applies one entry change to a ChatStore, keeping its maps and display-name
 * indexes in step and then signalling the matching CallbackLists. Kind 0 registers an entry by
 * chat id and kind 2 removes it; the default kind records an entry as finished and pending by
 * endpoint, and kind 1 removes it. Each removal works on the stored instance found by id rather
 * than on the entry it was given.
 */
package app.queue;

import app.callback2.ConnectionManager2;
import app.payment6.EntityId;

import functions.Action;

import java.util.HashMap;

import app.util.CallbackList;

import sessions.ChatEntry;

// Applies one change of an entry to the store; the kind selects which change.
public final class StateUpdate implements Action {
  /**
   * Kinds 0 and 2 are an add/remove pair on byChat and byCustomer; the default and 1 are a pair on
   * finishedEntries, pendingEntries and byDriver.
   */
  public final int kind;

  public final ChatStore store;

  public final ChatEntry entry;

  public StateUpdate(ChatStore store, ChatEntry entry, int kind) {
    this.kind = kind;
    this.store = store;
    this.entry = entry;
  }

  @Override
  public final void run() {
    switch (this.kind) {
      case 0: {
        ChatStore store = this.store;
        HashMap active = store.activeEntries;
        ChatEntry entry = this.entry;
        ConnectionManager2 details = (ConnectionManager2) entry.details;
        // details.logger holds the id used as key in activeEntries, byChat and finishedEntries.
        EntityId id = (EntityId) details.logger;
        String description = entry.getCardDescription();
        active.put(id, description);
        HashMap byChat = store.byChat;
        byChat.put((EntityId) details.logger, entry);
        HashMap byCustomer = store.byCustomer;
        CallbackList driverChanges = store.driverChanges;
        // Grouped by display name in byCustomer, with the groups published on driverChanges.
        ChatStore.addToIndex(entry, byCustomer, driverChanges);
        CallbackList finishedChanges = store.finishedChanges;
        finishedChanges.onNext(entry);
        return;
      }
      case 1: {
        ChatStore store = this.store;
        HashMap finished = store.finishedEntries;
        ChatEntry entry = this.entry;
        ConnectionManager2 details = (ConnectionManager2) entry.details;
        EntityId id = (EntityId) details.logger;
        // Nothing happens unless an entry with this id was recorded by the default kind.
        ChatEntry removed = (ChatEntry) finished.remove(id);
        if (removed != null) {
          ConnectionManager2 removedDetails = (ConnectionManager2) removed.details;
          EntityId endpoint = (EntityId) removedDetails.endpointCache;
          HashMap pending = store.pendingEntries;
          Object current = pending.get(endpoint);
          // The endpoint slot is freed only if it still holds this instance, so a newer entry for
          // that endpoint stays.
          if (removed == current) {
            pending.remove(endpoint);
          }
          HashMap active = store.activeEntries;
          EntityId removedId = (EntityId) removedDetails.logger;
          active.remove(removedId);
          HashMap byDriver = store.byDriver;
          CallbackList chatChanges = store.chatChanges;
          // Uses the removed instance's display name to find its group, which is where addToIndex
          // placed it.
          ChatStore.removeFromIndex(removed, byDriver, chatChanges);
          CallbackList activeChanges = store.activeChanges;
          // Publishes the live values of finishedEntries after the removal.
          activeChanges.onNext(finished.values());
          CallbackList removedChanges = store.removedChanges;
          removedChanges.onNext(removed);
        }
        return;
      }
      case 2: {
        ChatStore store = this.store;
        HashMap byChat = store.byChat;
        ChatEntry entry = this.entry;
        ConnectionManager2 details = (ConnectionManager2) entry.details;
        EntityId id = (EntityId) details.logger;
        // Only the id has to match; the index and activeEntries are then cleared for the stored
        // instance.
        ChatEntry removed = (ChatEntry) byChat.remove(id);
        if (removed != null) {
          HashMap byCustomer = store.byCustomer;
          CallbackList driverChanges = store.driverChanges;
          ChatStore.removeFromIndex(removed, byCustomer, driverChanges);
          HashMap active = store.activeEntries;
          ConnectionManager2 removedDetails = (ConnectionManager2) removed.details;
          EntityId removedId = (EntityId) removedDetails.logger;
          active.remove(removedId);
          CallbackList archivedChanges = store.archivedChanges;
          archivedChanges.onNext(removed);
        }
        return;
      }
      default: {
        ChatStore store = this.store;
        HashMap pending = store.pendingEntries;
        HashMap finished = store.finishedEntries;
        ChatEntry entry = this.entry;
        ConnectionManager2 details = (ConnectionManager2) entry.details;
        // Pending entries are keyed by endpoint, not by id.
        EntityId endpoint = (EntityId) details.endpointCache;
        // An active entry claims its endpoint; an inactive one releases it only if it was the one
        // holding it.
        if (details.active) {
          pending.put(endpoint, entry);
        } else if (entry == pending.get(endpoint)) {
          pending.remove(endpoint);
        }
        HashMap active = store.activeEntries;
        EntityId id = (EntityId) details.logger;
        String description = entry.getCardDescription();
        active.put(id, description);
        // Re-adding an id replaces its previous entry and description.
        finished.put(id, entry);
        HashMap byDriver = store.byDriver;
        CallbackList chatChanges = store.chatChanges;
        ChatStore.addToIndex(entry, byDriver, chatChanges);
        CallbackList activeChanges = store.activeChanges;
        activeChanges.onNext(finished.values());
        CallbackList customerChanges = store.customerChanges;
        customerChanges.onNext(entry);
      }
    }
  }
}
