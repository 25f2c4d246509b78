/*
 * Carries one event for an order: the order id, the event kind and a timestamp, all three
 * required. writeTo writes the type id and then the fields under tags 1 to 3, throwing
 * MissingFieldException at the first null. readField decodes one tag per call, and appendFields
 * prints the redacted values.
 */
package app.messages;

import static log.redact.RedactionUtils.redactObject;
import static log.redact.RedactionUtils.redactValue;
import static util.FormatUtil.join;

import app.holder2.TaggedHolder;
import app.payment6.EntityId;
import app.policy.Strategy;
import bindings.MinimizableView;
import java.io.IOException;
import printer.FieldPrinter;
import proto.MessageReader;
import proto.MissingFieldException;
import proto.ProtoException;
import proto.ProtoMessage;
import text.TextBuilder;

public final class OrderRuntimeEventMessage implements ProtoMessage {
    public EntityId orderId;
    
    public LocationEventType event;
    
    /**
     * Boxed so that an unset timestamp is null, which isValid and writeTo both catch; the value is
     * written as int64 under tag 3.
     */
    public Long timestamp;
    
    @Override
    public boolean isValid() {
        return (orderId != null)
                && (event != null)
                && (timestamp != null);
    }
    
    @Override
    public int getId() {
        return OrderRuntimeEventMessage.TYPE_ID;
    }
    
    /**
     * Returned by getId and written under tag 1 before the fields.
     */
    public static final int TYPE_ID = 294;
    
    /*Serialization API*/
    @Override
    public void writeTo(TaggedHolder out, boolean root, Class as)
            throws IOException {
        if ((as != null) && !as.equals(OrderRuntimeEventMessage.class))
            throw new RuntimeException(
                    join(String.valueOf(OrderRuntimeEventMessage.class), " does not extends ", String.valueOf(as)));
        
        out.writeUInt32Field(1, TYPE_ID);
        // Passing this class as as behaves the same as passing null.
        if ((as != null) && as.equals(OrderRuntimeEventMessage.class)) as = null;
        if (as == null) {
            if (orderId != null) {
                @SuppressWarnings("unchecked")
                final Class<EntityId> __as =
                        (root) ? EntityId.class : null;
                out.writeGroupField(1, root, __as, orderId);
            } else throw new MissingFieldException("OrderRuntimeEventMessage","orderId");
            // The event is written as its code; readField below maps codes 0 to 6 back through an
            // explicit switch.
            if (event != null) out.writeInt32Field(2, event.code);
            else throw new MissingFieldException("OrderRuntimeEventMessage", "event");
            if (timestamp != null) out.writeInt64Field(3, timestamp);
            else throw new MissingFieldException("OrderRuntimeEventMessage", "timestamp");
        }
    }
    
    /*-------------------------------Printing------------------------------------------*/
    @Override
    public void appendFields(TextBuilder target, Strategy strategy) {
        target.appendString("OrderRuntimeEventMessage{");
        if (strategy.isReady()) {
            target.appendString("..}");
            return;
        }
        final FieldPrinter out = new FieldPrinter(5, target,strategy);
        // The asterisked names mark the three fields isValid requires.
        out.printField(1, "orderId*", redactObject(orderId, 1));
        out.printNamedField("event*", 2, redactValue(1, event));
        out.printNamedField("timestamp*", 3, redactValue(1, timestamp));
        target.appendString("}");
    }
    
    /*Deserialization API*/
    
    @Override
    public boolean readField(MessageReader in, MinimizableView fields, int tag)
            throws ProtoException {
        switch (tag) {
            case 1: {
                @SuppressWarnings("unchecked")
                final EntityId orderId = (EntityId) in.readMessage(fields);
                this.orderId = orderId;
                return true;
            }
            case 2: {
                final LocationEventType event;
                // Codes 0 to 6 map to the seven constants. Any other code, say 7, still returns
                // true but leaves event null, so isValid then fails and writeTo throws.
                switch (in.readEnum()) {
                    case 0: event = LocationEventType.GPS_TURN_OFF; break;
                    case 1: event = LocationEventType.GPS_TURN_ON; break;
                    case 2: event = LocationEventType.NETWORK_TURN_OFF; break;
                    case 3: event = LocationEventType.NETWORK_TURN_ON; break;
                    case 4: event = LocationEventType.FAKE_LOCATION_DETECTED; break;
                    case 5: event = LocationEventType.APP_RESTORED_DETECTED; break;
                    case 6: event = LocationEventType.DEVICE_REBOOT_DETECTED; break;
                    default: event = null; break;
                }
                this.event = event;
                return true;
            }
            case 3: {
                // The value is read as a primitive long and boxed on assignment, so once tag 3 is
                // seen the field is no longer null.
                final long timestamp = in.readInt64();
                this.timestamp = timestamp;
                return true;
            }
            default:
                // Tags other than 1 to 3 return false without touching the message.
                return false;
        }
    }
    
    @Override
    public String toString() {
        final TextBuilder text = new TextBuilder();
        appendFields(text, Strategy.DEFAULT);
        return text.toString();
    }
}
