/*
 * Keeps chat messages per order in memory and in three persisted caches, and pushes per-order
 * message and unread events. The constructor binds each cache to a PreferenceStore tag with a
 * ChatMapper reader/writer pair (3/4, 5/6, 7/8). onMessageReceived is the main path: it matches a
 * confirmed copy against a locally stored sent message, links its external key to the local id,
 * records it, raises the last timestamp and signals the order's subjects. Per-order containers are
 * created on demand with computeIfAbsent and ChatMapper factory kinds.
 */
package app.queue;

import app.dispatch.MappingFunction;
import app.payment6.EntityId;
import app.payment6.TimePuid;
import app.request2.ReviewRequestHelper;
import app.sync2.PreferenceStore;

import checkout.OptionDetails;
import checkout.PaymentOption;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import reactive.ValueSink;

public final class ChatRepository {
  /**
   * Order id to the set of received messages, created by ChatMapper kind 9.
   */
  public final HashMap messagesByOrder = new HashMap();

  /**
   * Order id to the greatest message time seen, as a Long.
   */
  public final HashMap lastTimestamps = new HashMap();

  /**
   * Order id to a CallbackList (kind 2) that receives each message of that order.
   */
  public final HashMap messageSubjects = new HashMap();

  /**
   * Order id to a Boolean relay (kind 0, starting false) that is set true for a message newer than
   * the read time.
   */
  public final HashMap readSubjects = new HashMap();

  /**
   * Cache of order id to a map of time to PaymentOption, in the layout of ChatMapper kinds 3 and
   * 4.
   */
  public final ReviewRequestHelper internalMessages;

  /**
   * Cache of order id to a map of TimePuid external key to the local Long id.
   */
  public final ReviewRequestHelper externalIds;

  /**
   * Cache of order id to the last read time.
   */
  public final ReviewRequestHelper readTimestamps;

  public ChatRepository(PreferenceStore store) {
    ChatMapper messagesReader = new ChatMapper(3);
    ChatMapper messagesWriter = new ChatMapper(4);
    ReviewRequestHelper messages = new ReviewRequestHelper(store, "chat_internal_messages_tag", messagesReader, messagesWriter);
    this.internalMessages = messages;
    ChatMapper idsReader = new ChatMapper(5);
    ChatMapper idsWriter = new ChatMapper(6);
    ReviewRequestHelper ids = new ReviewRequestHelper(store, "chat_external_internal_ids_tag", idsReader, idsWriter);
    this.externalIds = ids;
    ChatMapper readReader = new ChatMapper(7);
    ChatMapper readWriter = new ChatMapper(8);
    ReviewRequestHelper read = new ReviewRequestHelper(store, "chat_read_messages_timestamps", readReader, readWriter);
    this.readTimestamps = read;
  }

  public final void indexExternalId(PaymentOption message, TimePuid externalKey) {
    ReviewRequestHelper ids = this.externalIds;
    Map byOrder = (Map) ids.data;
    EntityId orderId = message.primaryAmount;
    ChatMapper factory = new ChatMapper(1);
    Object created = byOrder.computeIfAbsent(orderId, factory);
    Map byKey = (Map) created;
    Long id = message.resolveId(2);
    // updateCachedValue runs only when the key had no id before; overwriting an existing key, even
    // with another id, does not call it.
    Object previous = byKey.put(externalKey, id);
    if (previous == null) {
      EntityId changedOrder = message.primaryAmount;
      ids.updateCachedValue(changedOrder);
    }
  }

  public final void removeInternalMessage(PaymentOption message) {
    ReviewRequestHelper messages = this.internalMessages;
    Map byOrder = (Map) messages.data;
    EntityId orderId = message.primaryAmount;
    // The order must already have a message map; without one the next remove throws
    // NullPointerException.
    Object found = byOrder.get(orderId);
    Map byId = (Map) found;
    Long id = message.resolveId(2);
    Object removed = byId.remove(id);
    // Cleanup and updateCachedValue follow only when the entry removed is this very instance.
    if (removed == message) {
      int size = byId.size();
      // An order whose last message is removed is dropped from the map, so later lookups for it
      // see null.
      if (size == 0) {
        Map current = (Map) messages.data;
        EntityId emptyOrder = message.primaryAmount;
        current.remove(emptyOrder);
      }
      EntityId changedOrder = message.primaryAmount;
      messages.updateCachedValue(changedOrder);
    }
  }

  /**
   * Reports a replaced entry (ResponseConsumer's failed send refiled under state 2): the message
   * goes to its order's message stream, as onMessageReceived publishes each message.
   */
  public final void handleReplaced(PaymentOption message) {
    // Unlike onMessageReceived, no set, timestamp, cache or unread flag is touched.
    Object foundSubject = this.messageSubjects.computeIfAbsent(message.primaryAmount, new ChatMapper(2));
    ((ValueSink) foundSubject).onNext(message);
  }

  public final void onMessageReceived(PaymentOption message) {
    // Read before the null check below, so details itself must be non-null; only its value may be
    // null.
    TimePuid externalKey = message.details.value;
    EntityId orderId = message.primaryAmount;
    OptionDetails details = message.details;
    TimePuid detailsKey = details.value;
    if (detailsKey != null) {
      int mode = message.mode;
      // Matching against stored messages runs only for mode 2 with a non-null external key.
      if (mode == 2) {
        ReviewRequestHelper messages = this.internalMessages;
        Map byOrder = (Map) messages.data;
        Object found = byOrder.get(orderId);
        Map byId = (Map) found;
        if (byId != null) {
          Set entries = byId.entrySet();
          // A sent message that was stored locally is replaced by its confirmed copy with the same text.
          for (Map.Entry entry : (Set<Map.Entry>) entries) {
            PaymentOption stored = (PaymentOption) entry.getValue();
            String storedText = stored.label;
            String text = message.label;
            boolean sameText = storedText.equals(text);
            if (sameText) {
              removeInternalMessage(stored);
              // Indexes the stored copy, so its own id is what the lookup just below finds for
              // this external key.
              indexExternalId(stored, externalKey);
              // Stops after the first match: removeInternalMessage changes byId while it is being
              // iterated, and another step would throw ConcurrentModificationException.
              break;
            }
          }
        }
      }
    }
    ReviewRequestHelper ids = this.externalIds;
    Map idsByOrder = (Map) ids.data;
    Object foundIds = idsByOrder.get(orderId);
    Map byKey = (Map) foundIds;
    if (byKey != null) {
      if (externalKey != null) {
        Object foundId = byKey.get(externalKey);
        Long id = (Long) foundId;
        if (id != null) {
          // The received message takes over the local id indexed for its external key, replacing
          // whatever id its details held.
          details.id = id;
        }
      }
    }
    ChatMapper setFactory = new ChatMapper(9);
    Object orderMessages = this.messagesByOrder.computeIfAbsent(orderId, setFactory);
    ((Set) orderMessages).add(message);
    // resolveId(1) gives the time used here for the last timestamp and the read check, while
    // resolveId(2) keys the caches.
    Long time = message.resolveId(1);
    MappingFunction timeFactory = new MappingFunction(time, 16);
    Object foundTime = this.lastTimestamps.computeIfAbsent(orderId, timeFactory);
    Long lastTime = (Long) foundTime;
    long newValue = time.longValue();
    long lastValue = lastTime.longValue();
    // Only a newer time replaces the stored one: last 100 with new 150 stores 150, new 90 leaves
    // 100.
    if (lastValue < newValue) {
      HashMap timestamps = this.lastTimestamps;
      timestamps.put(orderId, time);
    }
    ChatMapper subjectFactory = new ChatMapper(2);
    Object foundSubject = this.messageSubjects.computeIfAbsent(orderId, subjectFactory);
    ValueSink messageSubject = (ValueSink) foundSubject;
    messageSubject.onNext(message);
    ReviewRequestHelper read = this.readTimestamps;
    Map readByOrder = (Map) read.data;
    Object foundRead = readByOrder.get(orderId);
    Long readTime = (Long) foundRead;
    if (readTime != null) {
      long readValue = readTime.longValue();
      long messageValue = time.longValue();
      // A message not newer than the read time leaves the flag alone: read 200 with message 180
      // returns here, message 250 goes on to set it true; an order with no read time always sets
      // it.
      if (messageValue <= readValue) {
        return;
      }
    }
    ChatMapper unreadFactory = new ChatMapper(0);
    Object foundUnread = this.readSubjects.computeIfAbsent(orderId, unreadFactory);
    ValueSink unreadSubject = (ValueSink) foundUnread;
    Boolean unread = Boolean.TRUE;
    unreadSubject.onNext(unread);
  }
}
