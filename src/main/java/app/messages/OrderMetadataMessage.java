/*
 * Carries an order's EntityId together with a list of StringEntry messages. writeTo writes id 293
 * to field 1, then the order id as a group also numbered 1, then each entry as field 2. A null
 * orderId aborts with MissingFieldException, matching the one check in isInitialized. readField
 * sets orderId from field 1 and adds one StringEntry per field-2 occurrence.
 */
package app.messages;

import java.io.IOException;
import java.util.ArrayList;
import app.payment6.EntityId;
import app.payment6.StringEntry;
import app.policy.Strategy;
import printer.FieldPrinter;
import proto.MessageReader;
import proto.MissingFieldException;
import proto.ProtoMessage;
import log.redact.RedactionUtils;
import text.TextBuilder;
import util.FormatUtil;
import bindings.MinimizableView;
import app.holder2.TaggedHolder;

public final class OrderMetadataMessage implements ProtoMessage {
  public EntityId orderId;
  public ArrayList data;

  @Override
  public final boolean isInitialized() {
    // Only orderId is required; data may be null or empty.
    return this.orderId != null;
  }

  @Override
  public final int getId() {
    return 293;
  }

  @Override
  public final void writeTo(TaggedHolder holder, boolean redacted, Class limit) throws IOException {
    if (limit == null || limit.equals(OrderMetadataMessage.class)) {
      holder.writeUInt32Field(1, this.getId());
      if (limit == null || limit.equals(OrderMetadataMessage.class)) {
        limit = null;
      }

      if (limit == null) {
        if (this.orderId != null) {
          // The order id goes out under field number 1, the same number used for the message id
          // just before it.
          holder.writeGroupField(1, redacted, redacted ? EntityId.class : null, this.orderId);
        } else {
          throw new MissingFieldException("OrderMetadataMessage", "orderId");
        }

        if (this.data != null) {
          // Entries are written in list order, one field-2 group each; null data is skipped
          // without error.
          for (StringEntry entry : (ArrayList<StringEntry>) this.data) {
            holder.writeGroupField(2, redacted, redacted ? StringEntry.class : null, entry);
          }
        }
      }

    } else {
      throw new RuntimeException(FormatUtil.concat(String.valueOf(OrderMetadataMessage.class), " does not extends ", String.valueOf(limit)));
    }
  }

  @Override
  public final void appendFields(TextBuilder builder, Strategy strategy) {
    builder.appendString("OrderMetadataMessage{");
    if (strategy.isReady()) {
      builder.appendString("..}");
    } else {
      FieldPrinter fields = new FieldPrinter(5, builder, strategy);
      // The order id is printed hashed and carries the * of the required field; the data list goes
      // through redactMessages first.
      fields.printObject(1, "orderId*", RedactionUtils.hashObject(this.orderId, 1));
      fields.printList("data", RedactionUtils.redactMessages(this.data), 2);
      builder.appendString("}");
    }

  }

  @Override
  public final boolean readField(MessageReader reader, MinimizableView holder, int fieldNumber) {
    switch (fieldNumber) {
      case 1:
        this.orderId = ((EntityId) reader.readMessage(holder));
        return true;
      case 2:
        // The list is created on the first entry, so with no field-2 input data stays null.
        if (this.data == null) {
          this.data = new ArrayList();
        }

        ArrayList entries = this.data;
        StringEntry entry = (StringEntry) reader.readMessage(holder);
        entries.add(entry);
        return true;
      default:
        // Unknown field numbers return false and leave the message unchanged.
        return false;
    }
  }

  @Override
  public final String toString() {
    TextBuilder builder = new TextBuilder();
    appendFields(builder, Strategy.DEFAULT);
    return builder.toString();
  }

}
