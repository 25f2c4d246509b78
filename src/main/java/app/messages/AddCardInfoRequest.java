/*
 * Holds a list of EntityId items as a ProtoMessage with id 647. mergeField appends each decoded
 * tag-2 item to the list. writeTo checks the superClass argument, writes the id and then every
 * item. appendTo and toString print a redacted text form of the list. No field is required, so
 * isInitialized is always true and an empty or null list is still a complete message.
 */
package app.messages;

import app.holder2.TaggedHolder;
import app.payment6.EntityId;
import app.policy.Strategy;
import bindings.MinimizableView;
import util.FormatUtil;
import printer.FieldPrinter;
import log.redact.RedactionUtils;
import proto.MessageReader;
import proto.ProtoMessage;
import text.TextBuilder;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

/*
message AddCardInfoRequest{
  repeated EntityId paymentGatewayIds = 2;
}
*/
public final class AddCardInfoRequest implements ProtoMessage
{

  /**
   * Raw list of EntityId for repeated tag 2. It stays null until mergeField reads the first item
   * or a caller assigns it, and both writeTo and appendTo accept null.
   */
  public ArrayList paymentGatewayIds;

  @Override
  public void appendTo(TextBuilder textBuilder, Strategy messageStrategy) {
    textBuilder.appendString("AddCardInfoRequest{");
    // When the strategy reports ready, only "AddCardInfoRequest{..}" is emitted and the list is
    // not read.
    if (messageStrategy.isReady()) {
        textBuilder.appendString("..}");
        return;
    }
    TextBuilder tb = textBuilder;
    Strategy s = messageStrategy;
    // Items pass through RedactionUtils.redactMessages before printing, so the printed list is
    // built from the redacted result rather than the raw list.
    new FieldPrinter(5, tb, s).appendRepeatedField("paymentGatewayIds", RedactionUtils.redactMessages(paymentGatewayIds), 2);
    tb.appendString("}");
  }

  @Override
  public int getId() {
    return 647;
  }

  @Override
  public boolean mergeField(MessageReader fr, MinimizableView fv, int fNumber) {
    switch (fNumber) {
      case 2:
        // The list is created on the first tag-2 item, and each later occurrence appends, so items
        // keep their wire order.
        if (paymentGatewayIds == null) {
            paymentGatewayIds = new ArrayList();
        }
        paymentGatewayIds.add((EntityId) fr.readMessage(fv));
        break;
      default:
        return false;
    }
    return true;
  }

  @Override
  public boolean isInitialized() {
    return true;
  }

  @Override
  public void writeTo(TaggedHolder w, boolean compactForm, Class superClass) throws IOException {
    Class subClass = superClass;
    // Any non-null superClass other than this class throws before this call writes anything. For
    // example, EntityId.class gives a message ending in "does not extends" and the EntityId class.
    if (subClass != null && !subClass.equals(AddCardInfoRequest.class)) {
      throw new RuntimeException(FormatUtil.concat(String.valueOf(AddCardInfoRequest.class), " does not extends ", String.valueOf(subClass)));
    }
    w.writeUInt32Field(1, 647);
    if (subClass != null && subClass.equals(AddCardInfoRequest.class)) {
        subClass = null;
    }
    // Past the two checks above, subClass is null on every path that did not throw, so only the
    // list decides what follows the id. An empty list writes just the id 647.
    if (subClass == null && paymentGatewayIds != null) {
      Iterator item_index = paymentGatewayIds.iterator();
      while (item_index.hasNext()) {
        w.writeGroupField(2, compactForm, compactForm ? EntityId.class : null, (EntityId) item_index.next());
      }
    }
  }

  @Override
  public String toString() {
    TextBuilder tb = new TextBuilder();
    appendTo(tb, Strategy.DEFAULT);
    return tb.toString();
  }
}
