/*
 * One Function whose behaviour is chosen by the int kind fixed at construction, so a single class
 * serves many call sites. Kinds 0, 1, 2, 9 and 10 are computeIfAbsent factories that ignore their
 * key and return a fresh relay, map, CallbackList or set; ChatRepository uses 0, 1, 2 and 9 for
 * its per-order state. Kinds 3 to 8 are three reader/writer pairs that turn persisted chat caches
 * to and from JSON text: 3/4 for stored messages, 5/6 for external-key to local-id maps, 7/8 for
 * read timestamps. The other kinds read lazily built screen views, build card or dialog values, or
 * unwrap a KeyValueEntry.
 */
package app.queue;

import app.card.CardDetails;
import app.card.CardFormView;
import app.core2.KeyValueEntry;
import app.events.AccountMergeEvent;
import app.events.ConfirmationDialogEvent;
import app.logging.AppLog;
import app.payment.ui2.PaymentScreen;
import app.payment6.CancelReason;
import app.payment6.EntityId;
import app.payment6.TimePuid;
import app.recyclerlist.RecyclerAdapterView;
import app.recyclerlist.ViewRecyclerList;
import app.text2.LabelItem;
import app.text2.SpannableTextField;
import app.text2.TextField2;
import app.trip.binding.TripObserver;
import app.ui.binding.TaxiCodeBinding;
import app.ui.binding.TextBinding;
import app.ui.events.CardDraft;

import checkout.PaymentOption;

import com.lanviren.taxi.android.presentation.view.CreditCardsActivity;
import com.lanviren.taxi.android.presentation.view.IdentityCodeActivity;
import com.lanviren.taxi.customer.view.CustomerCancelOrderActivity;

import formatting.FormatUtil;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

import json.JsonArray;
import json.JsonException;
import json.JsonObject;

import kotlin.Lazy;

import logging.Logger2;

import reactive.BehaviorRelay;
import app.util.CallbackList;

import ui.widget.Slidable;

// Shared function object; the kind selects a factory, a JSON (de)serializer of the chat caches or a view accessor.
public final class ChatMapper implements Function {
  /**
   * Set once in the constructor; any value not listed in apply, negatives included, falls to the
   * default branch that unwraps a CancelReason.
   */
  public final int kind;

  public ChatMapper(int kind) {
    this.kind = kind;
  }

  @Override
  public final Object apply(Object input) {
    // Only the writer kinds 4, 6 and 8 assign this; it stays null when their map is empty or a
    // JsonException stops serialization, so callers get null rather than an empty JSON array.
    String serialized = null;
    switch (this.kind) {
      case 0: {
        // The order id key is only cast, never read; a key of another type fails with
        // ClassCastException before the relay is built.
        EntityId orderId = (EntityId) input;
        Boolean initial = Boolean.FALSE;
        // Starts at false, so a newly created per-order unread flag shows nothing unread until
        // onNext(TRUE) is called.
        return BehaviorRelay.withDefault(initial);
      }
      case 1: {
        EntityId orderId = (EntityId) input;
        return new HashMap();
      }
      case 2: {
        EntityId orderId = (EntityId) input;
        return new CallbackList();
      }
      case 3: {
        // Reads the text written by kind 4: an array of orders, each with order_id and a messages
        // array.
        String json = (String) input;
        Logger2 log = AppLog.log;
        HashMap result = new HashMap();
        // A null string yields an empty map, not null, so callers can look orders up directly.
        if (json != null) {
          try {
            JsonArray orders = new JsonArray(json);
            for (int i = 0; i < orders.values.size(); i++) {
              JsonObject order = orders.getObject(i);
              String orderIdText = order.getString("order_id");
              EntityId orderId = EntityId.parse(orderIdText);
              JsonArray messages = order.getArray("messages");
              HashMap byTime = new HashMap();
              for (int j = 0; j < messages.values.size(); j++) {
                JsonObject message = messages.getObject(j);
                Long time = message.getLong("time");
                String text = message.getString("text");
                String recipientText = message.getString("recipient");
                EntityId recipient = EntityId.parse(recipientText);
                String statusText = message.getString("status");
                int status = FormatUtil.parseStatus(statusText);
                PaymentOption option = new PaymentOption(time, text, orderId, recipient, status);
                // Messages are keyed by their time value, so two messages of one order with the
                // same time keep only the later one in the array.
                byTime.put(time, option);
              }
              result.put(orderId, byTime);
            }
          } catch (JsonException error) {
            Logger2 errorLog = AppLog.log;
            errorLog.error(error);
          }
        }
        return result;
      }
      case 4: {
        Map map = (Map) input;
        Logger2 log = AppLog.log;
        // An empty cache is not written as an empty array but returned as null.
        boolean empty = map.isEmpty();
        if (!empty) {
          try {
            JsonArray orders = new JsonArray();
            for (Map.Entry orderEntry : (Set<Map.Entry>) map.entrySet()) {
              JsonArray messages = new JsonArray();
              // Only the inner map's values are written; its keys are not stored, since kind 3
              // rebuilds them from each message's time field.
              for (PaymentOption option : (Collection<PaymentOption>) ((Map) orderEntry.getValue()).values()) {
                JsonObject message = new JsonObject();
                // resolveId(2) supplies the value written as time, which kind 3 reads back and
                // uses as the inner key.
                Long time = option.resolveId(2);
                // JsonObject.put is called with the value first and the field name second
                // throughout this class.
                message.put(time, "time");
                String text = option.label;
                message.put(text, "text");
                EntityId recipient = option.secondaryAmount;
                message.put(recipient, "recipient");
                int state = option.state;
                String status;
                // Maps state to the status text kind 3 parses back: 1 is SUCCESS, 2 is FAILURE, 3
                // is SENDING.
                switch (state) {
                  case 1: {
                    status = "SUCCESS";
                    break;
                  }
                  case 2: {
                    status = "FAILURE";
                    break;
                  }
                  case 3: {
                    status = "SENDING";
                    break;
                  }
                  default: {
                    // Any other state throws a NullPointerException, which the JsonException
                    // handler does not catch, so the whole write stops and the exception reaches
                    // the caller.
                    throw null;
                  }
                }
                message.put(status, "status");
                messages.add(message);
              }
              JsonObject order = new JsonObject();
              Object orderId = orderEntry.getKey();
              order.put(orderId, "order_id");
              order.put(messages, "messages");
              orders.add(order);
            }
            serialized = orders.toString();
          } catch (JsonException error) {
            // This kind both prints the stack trace and logs the error; the other kinds only log.
            error.printStackTrace();
            Logger2 errorLog = AppLog.log;
            errorLog.error(error);
          }
        }
        return serialized;
      }
      case 5: {
        // Reads the text written by kind 6: per order, a time array of objects holding
        // time_external, message_id and time.
        String json = (String) input;
        Logger2 log = AppLog.log;
        HashMap result = new HashMap();
        if (json != null) {
          try {
            JsonArray orders = new JsonArray(json);
            for (int i = 0; i < orders.values.size(); i++) {
              JsonObject order = orders.getObject(i);
              String orderIdText = order.getString("order_id");
              EntityId orderId = EntityId.parse(orderIdText);
              JsonArray times = order.getArray("time");
              HashMap byKey = new HashMap();
              for (int j = 0; j < times.values.size(); j++) {
                JsonObject item = times.getObject(j);
                Long externalTime = item.getLong("time_external");
                String messageIdText = item.getString("message_id");
                EntityId messageId = EntityId.parse(messageIdText);
                // The composite key pairs the external time with the message id, matching the
                // key.time and key.unique fields that kind 6 writes.
                TimePuid key = new TimePuid();
                key.time = externalTime;
                key.unique = messageId;
                Long time = item.getLong("time");
                // The stored Long is what ChatRepository later copies into a received message's
                // details.id; a repeated key keeps its last value.
                byKey.put(key, time);
              }
              result.put(orderId, byKey);
            }
          } catch (JsonException error) {
            Logger2 errorLog = AppLog.log;
            errorLog.error(error);
          }
        }
        return result;
      }
      case 6: {
        Map map = (Map) input;
        Logger2 log = AppLog.log;
        boolean empty = map.isEmpty();
        if (!empty) {
          try {
            JsonArray orders = new JsonArray();
            for (Map.Entry orderEntry : (Set<Map.Entry>) map.entrySet()) {
              JsonArray times = new JsonArray();
              for (Map.Entry timeEntry : (Set<Map.Entry>) ((Map) orderEntry.getValue()).entrySet()) {
                JsonObject item = new JsonObject();
                TimePuid key = (TimePuid) timeEntry.getKey();
                EntityId messageId = key.unique;
                item.put(messageId, "message_id");
                Long externalTime = key.time;
                item.put(externalTime, "time_external");
                Object time = timeEntry.getValue();
                item.put(time, "time");
                times.add(item);
              }
              JsonObject order = new JsonObject();
              Object orderId = orderEntry.getKey();
              order.put(orderId, "order_id");
              // The inner array goes under the name time, the same name kind 5 reads with
              // getArray.
              order.put(times, "time");
              orders.add(order);
            }
            serialized = orders.toString();
          } catch (JsonException error) {
            Logger2 errorLog = AppLog.log;
            errorLog.error(error);
          }
        }
        return serialized;
      }
      case 7: {
        // Reads the text written by kind 8: an array of order_id and time pairs giving the last
        // read time per order.
        String json = (String) input;
        Logger2 log = AppLog.log;
        HashMap result = new HashMap();
        if (json != null) {
          try {
            JsonArray orders = new JsonArray(json);
            for (int i = 0; i < orders.values.size(); i++) {
              JsonObject order = orders.getObject(i);
              String orderIdText = order.getString("order_id");
              EntityId orderId = EntityId.parse(orderIdText);
              Long time = order.getLong("time");
              // A repeated order_id keeps the value of its last occurrence.
              result.put(orderId, time);
            }
          } catch (JsonException error) {
            Logger2 errorLog = AppLog.log;
            errorLog.error(error);
          }
        }
        return result;
      }
      case 8: {
        Map map = (Map) input;
        Logger2 log = AppLog.log;
        boolean empty = map.isEmpty();
        if (!empty) {
          try {
            JsonArray orders = new JsonArray();
            for (Map.Entry orderEntry : (Set<Map.Entry>) map.entrySet()) {
              JsonObject order = new JsonObject();
              Object orderId = orderEntry.getKey();
              order.put(orderId, "order_id");
              // The value is written as stored; kind 7 reads it back with getLong.
              Object time = orderEntry.getValue();
              order.put(time, "time");
              orders.add(order);
            }
            serialized = orders.toString();
          } catch (JsonException error) {
            Logger2 errorLog = AppLog.log;
            errorLog.error(error);
          }
        }
        return serialized;
      }
      case 9: {
        EntityId orderId = (EntityId) input;
        // Backs ChatRepository.messagesByOrder, so adding an equal message again leaves the set
        // unchanged.
        return new HashSet();
      }
      case 10: {
        EntityId orderId = (EntityId) input;
        // Returns a fresh empty map; like the other factories it ignores the key after the cast.
        return new HashMap();
      }
      case 11: {
        CreditCardsActivity activity = (CreditCardsActivity) (CardFormView) input;
        // kotlin.Lazy builds its value on the first getValue, so this call may construct the
        // object the first time it runs.
        Lazy lazy = (Lazy) activity.cardsViewModel;
        return (TextBinding) lazy.getValue();
      }
      case 12: {
        CreditCardsActivity activity = (CreditCardsActivity) (CardFormView) input;
        Lazy lazy = (Lazy) activity.cardListAdapter;
        // Same lazy-field pattern as kind 11, differing only in the field read and the result
        // type.
        return (ViewRecyclerList) lazy.getValue();
      }
      case 13: {
        CreditCardsActivity activity = (CreditCardsActivity) (CardFormView) input;
        Lazy lazy = (Lazy) activity.cardsRepository;
        return (Slidable) lazy.getValue();
      }
      case 14: {
        CardDetails details = (CardDetails) input;
        // Returns the card number itself.
        return details.cardNumber;
      }
      case 15: {
        CardDetails details = (CardDetails) input;
        // Returns null whatever card details are passed.
        return null;
      }
      case 16: {
        KeyValueEntry pair = (KeyValueEntry) input;
        Object key = pair.key;
        // The pair's key must be CardDetails; the value is ignored.
        CardDetails details = (CardDetails) key;
        return details.cardNumber;
      }
      case 17: {
        CardDraft draft = (CardDraft) input;
        // Builds a new CardDetails on each call, so repeated calls give separate instances.
        CardDetails details = new CardDetails(draft);
        return details;
      }
      case 18: {
        IdentityCodeActivity activity = (IdentityCodeActivity) (PaymentScreen) input;
        // Kinds 18 to 24 each read one lazy field of the identity-code screen and differ only in
        // the field and result type.
        Lazy lazy = (Lazy) activity.titleText;
        return (TextField2) lazy.getValue();
      }
      case 19: {
        IdentityCodeActivity activity = (IdentityCodeActivity) (PaymentScreen) input;
        Lazy lazy = (Lazy) activity.subtitleText;
        return (TextField2) lazy.getValue();
      }
      case 20: {
        IdentityCodeActivity activity = (IdentityCodeActivity) (PaymentScreen) input;
        Lazy lazy = (Lazy) activity.hintText;
        return (TextField2) lazy.getValue();
      }
      case 21: {
        IdentityCodeActivity activity = (IdentityCodeActivity) (PaymentScreen) input;
        Lazy lazy = (Lazy) activity.spannableText;
        return (SpannableTextField) lazy.getValue();
      }
      case 22: {
        IdentityCodeActivity activity = (IdentityCodeActivity) (PaymentScreen) input;
        Lazy lazy = (Lazy) activity.codeInput;
        return (TaxiCodeBinding) lazy.getValue();
      }
      case 23: {
        IdentityCodeActivity activity = (IdentityCodeActivity) (PaymentScreen) input;
        Lazy lazy = (Lazy) activity.textButton;
        return (TextBinding) lazy.getValue();
      }
      case 24: {
        IdentityCodeActivity activity = (IdentityCodeActivity) (PaymentScreen) input;
        Lazy lazy = (Lazy) activity.labelItem;
        return (LabelItem) lazy.getValue();
      }
      case 25: {
        String password = (String) input;
        // Kinds 25 and 26 differ only in the event tag: 25 pairs the password with
        // INPUT_CURRENT_PASSWORD, 26 with INPUT_MERGE_PASSWORD.
        AccountMergeEvent event = AccountMergeEvent.INPUT_CURRENT_PASSWORD;
        ConfirmationDialogEvent dialogEvent = new ConfirmationDialogEvent(event, password);
        return dialogEvent;
      }
      case 26: {
        String password = (String) input;
        AccountMergeEvent event = AccountMergeEvent.INPUT_MERGE_PASSWORD;
        ConfirmationDialogEvent dialogEvent = new ConfirmationDialogEvent(event, password);
        return dialogEvent;
      }
      case 27: {
        CustomerCancelOrderActivity activity = (CustomerCancelOrderActivity) (TripObserver) input;
        // Kinds 27 and 28 follow the lazy-field pattern of kinds 11 to 13 on the cancel-order
        // screen.
        Lazy lazy = (Lazy) activity.lazyCancelPresenter;
        return (TextBinding) lazy.getValue();
      }
      case 28: {
        CustomerCancelOrderActivity activity = (CustomerCancelOrderActivity) (TripObserver) input;
        Lazy lazy = (Lazy) activity.lazyCancelView;
        return (RecyclerAdapterView) lazy.getValue();
      }
      default: {
        KeyValueEntry pair = (KeyValueEntry) input;
        // Reached for every kind not listed above; the pair's value must be a CancelReason or the
        // cast throws.
        Object value = pair.value;
        return (CancelReason) value;
      }
    }
  }
}
