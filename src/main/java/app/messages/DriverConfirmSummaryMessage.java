/*
 * Carries a required order id, plus an optional cost and address, as a ProtoMessage with id 406.
 * mergeField stores each decoded nested message by tag. writeTo validates the superClass argument,
 * writes the id, then writes orderId, costByDriver and address in tag order. appendTo prints
 * orderId hashed and the two optional messages redacted. orderId is the only field that
 * isInitialized and writeTo require.
 */
package app.messages;

import app.holder2.TaggedHolder;
import app.payment6.Address2;
import app.payment6.EntityId;
import app.payment6.Money;
import app.policy.Strategy;
import bindings.MinimizableView;
import util.FormatUtil;
import printer.FieldPrinter;
import log.redact.RedactionUtils;
import proto.MessageReader;
import proto.MissingFieldException;
import proto.ProtoMessage;
import text.TextBuilder;
import java.io.IOException;

/*
message DriverConfirmSummaryMessage{
  required EntityId orderId = 1;
  optional Money costByDriver = 4;
  optional Address2 address = 5;
}
*/
public final class DriverConfirmSummaryMessage implements ProtoMessage
{

  public EntityId orderId;
  public Money costByDriver;
  public Address2 address;

  @Override
  public void appendTo(TextBuilder textBuilder, Strategy messageStrategy) {
    textBuilder.appendString("DriverConfirmSummaryMessage{");
    if (messageStrategy.isReady()) {
        textBuilder.appendString("..}");
        return;
    }
    TextBuilder tb = textBuilder;
    Strategy s = messageStrategy;
    FieldPrinter fp = new FieldPrinter(5, tb, s);
    // orderId goes through hashObject rather than redactMessage, and its "*" label matches its
    // required status in the schema.
    fp.appendMessageField(1, "orderId*", RedactionUtils.hashObject(orderId, 1));
    fp.appendMessageField(4, "costByDriver", RedactionUtils.redactMessage(costByDriver));
    fp.appendMessageField(5, "address", RedactionUtils.redactMessage(address));
    tb.appendString("}");
  }

  @Override
  public int getId() {
    return 406;
  }

  @Override
  public boolean mergeField(MessageReader fr, MinimizableView fv, int fNumber) {
    // Cases are keyed by tag number. Tags outside 1, 4 and 5 return false without consuming
    // anything.
    switch (fNumber) {
      case 1:
        orderId = (EntityId) fr.readMessage(fv);
        break;
      case 5:
        address = (Address2) fr.readMessage(fv);
        break;
      case 4:
        costByDriver = (Money) fr.readMessage(fv);
        break;
      default:
        return false;
    }
    return true;
  }

  @Override
  public boolean isInitialized() {
    return orderId != null;
  }

  @Override
  public void writeTo(TaggedHolder w, boolean compactForm, Class superClass) throws IOException {
    Class subClass = superClass;
    // A non-null superClass other than this class throws before this call writes anything.
    if (subClass != null && !subClass.equals(DriverConfirmSummaryMessage.class)) {
      throw new RuntimeException(FormatUtil.concat(String.valueOf(DriverConfirmSummaryMessage.class), " does not extends ", String.valueOf(subClass)));
    }
    w.writeUInt32Field(1, 406);
    if (subClass != null && subClass.equals(DriverConfirmSummaryMessage.class)) {
        subClass = null;
    }
    if (subClass == null) {
      // orderId is written first, so a null orderId throws MissingFieldException after only the id
      // 406 has been written.
      if (orderId != null) {
        w.writeGroupField(1, compactForm, compactForm ? EntityId.class : null, orderId);
        // Each optional field is written only after orderId and is skipped when null. For example,
        // with only address set, tags 1 and 5 follow the id.
        if (costByDriver != null) {
          w.writeGroupField(4, compactForm, compactForm ? Money.class : null, costByDriver);
        }
        if (address != null) {
          w.writeGroupField(5, compactForm, compactForm ? Address2.class : null, address);
            return;
        }
        return;
      }
      throw new MissingFieldException("DriverConfirmSummaryMessage", "orderId");
    }
  }

  @Override
  public String toString() {
    TextBuilder tb = new TextBuilder();
    appendTo(tb, Strategy.DEFAULT);
    return tb.toString();
  }
}
