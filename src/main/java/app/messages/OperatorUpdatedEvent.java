/*
 * Carries one required Dispatcher message as a ProtoMessage with id 616. mergeField reads tag 3
 * into operator. writeTo validates the superClass argument and writes the id followed by operator.
 * appendTo prints the redacted operator under the strategy's decision for tag 3. isInitialized and
 * writeTo both require operator to be non-null.
 */
package app.messages;

import app.holder2.TaggedHolder;
import app.policy.Decision;
import app.policy.Strategy;
import bindings.MinimizableView;
import format.MessageFormatter;
import util.FormatUtil;
import log.redact.RedactionUtils;
import proto.MessageReader;
import proto.MissingFieldException;
import proto.ProtoMessage;
import text.TextBuilder;
import java.io.IOException;

/*
message OperatorUpdatedEvent{
  required Dispatcher operator = 3;
}
*/
public final class OperatorUpdatedEvent implements ProtoMessage
{

  public Dispatcher operator;

  @Override
  public void appendTo(TextBuilder textBuilder, Strategy messageStrategy) {
    textBuilder.appendString("OperatorUpdatedEvent{");
    if (messageStrategy.isReady()) {
        textBuilder.appendString("..}");
        return;
    }
    TextBuilder tb = textBuilder;
    Strategy s = messageStrategy;
    // operator is printed from redactMessage's result, and the decision is looked up by its tag,
    // 3.
    ProtoMessage value = RedactionUtils.redactMessage(operator);
    Decision decision = s.decisionFor(3);
    // A skipped decision prints nothing. A null value appears as "operator*=null" only when the
    // decision includes nulls, and a collapsed decision prints "{..}" instead of the nested
    // fields.
    if (!decision.isSkipped() && (value != null || decision.includesNull())) {
      tb.builder.append("operator*");
      tb.appendString("=");
      if (value == null) {
        tb.appendString("null");
      } else if (decision.isCollapsed()) {
        tb.appendString("{..}");
      } else {
        MessageFormatter.appendMessage(value, decision, tb);
      }
    }
    tb.appendString("}");
  }

  @Override
  public int getId() {
    return 616;
  }

  @Override
  public boolean mergeField(MessageReader fr, MinimizableView fv, int fNumber) {
    switch (fNumber) {
      case 3:
        // A later tag-3 occurrence replaces the earlier operator.
        operator = (Dispatcher) fr.readMessage(fv);
        break;
      default:
        return false;
    }
    return true;
  }

  @Override
  public boolean isInitialized() {
    return operator != null;
  }

  @Override
  public void writeTo(TaggedHolder w, boolean compactForm, Class superClass) throws IOException {
    Class subClass = superClass;
    // A non-null superClass other than this class throws before this call writes anything.
    if (subClass != null && !subClass.equals(OperatorUpdatedEvent.class)) {
      throw new RuntimeException(FormatUtil.concat(String.valueOf(OperatorUpdatedEvent.class), " does not extends ", String.valueOf(subClass)));
    }
    w.writeUInt32Field(1, 616);
    if (subClass != null && subClass.equals(OperatorUpdatedEvent.class)) {
        subClass = null;
    }
    if (subClass == null) {
      // A null operator throws MissingFieldException after the id 616 has already been written.
      if (operator != null) {
        w.writeGroupField(3, compactForm, compactForm ? Dispatcher.class : null, operator);
        return;
      }
      throw new MissingFieldException("OperatorUpdatedEvent", "operator");
    }
  }

  @Override
  public String toString() {
    TextBuilder tb = new TextBuilder();
    appendTo(tb, Strategy.DEFAULT);
    return tb.toString();
  }
}
