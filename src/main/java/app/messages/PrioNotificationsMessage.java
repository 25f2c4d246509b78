/*
 * Holds a list of NotificationMessage items as a ProtoMessage with id 1980. mergeField appends
 * each decoded tag-1 item. writeTo validates the superClass argument and writes the id followed by
 * every item in list order. appendTo and toString print the redacted list. No field is required,
 * so isInitialized is always true and a null or empty list is still writable.
 */
package app.messages;

import app.holder2.TaggedHolder;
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
message PrioNotificationsMessage{
  repeated NotificationMessage messages = 1;
}
*/
public final class PrioNotificationsMessage implements ProtoMessage
{

  /**
   * Raw list of NotificationMessage for repeated tag 1. It is null until the first item is merged
   * or a caller assigns it.
   */
  public ArrayList messages;

  @Override
  public void appendTo(TextBuilder textBuilder, Strategy messageStrategy) {
    textBuilder.appendString("PrioNotificationsMessage{");
    if (messageStrategy.isReady()) {
        textBuilder.appendString("..}");
        return;
    }
    TextBuilder tb = textBuilder;
    Strategy s = messageStrategy;
    // Items pass through redactMessages before FieldPrinter prints them under tag 1.
    new FieldPrinter(5, tb, s).appendRepeatedField("messages", RedactionUtils.redactMessages(messages), 1);
    tb.appendString("}");
  }

  @Override
  public int getId() {
    return 1980;
  }

  @Override
  public boolean mergeField(MessageReader fr, MinimizableView fv, int fNumber) {
    switch (fNumber) {
      case 1:
        // The list is created on the first item, and each later occurrence appends, keeping wire
        // order.
        if (messages == null) {
            messages = new ArrayList();
        }
        messages.add((NotificationMessage) fr.readMessage(fv));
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
    // A non-null superClass other than this class throws before this call writes anything.
    if (subClass != null && !subClass.equals(PrioNotificationsMessage.class)) {
      throw new RuntimeException(FormatUtil.concat(String.valueOf(PrioNotificationsMessage.class), " does not extends ", String.valueOf(subClass)));
    }
    w.writeUInt32Field(1, 1980);
    if (subClass != null && subClass.equals(PrioNotificationsMessage.class)) {
        subClass = null;
    }
    // Past the checks above, subClass is null on every path that did not throw, so a null list
    // writes only the id 1980, and three items write the id plus three tag-1 entries.
    if (subClass == null && messages != null) {
      Iterator item_index = messages.iterator();
      while (item_index.hasNext()) {
        w.writeGroupField(1, compactForm, compactForm ? NotificationMessage.class : null, (NotificationMessage) item_index.next());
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
