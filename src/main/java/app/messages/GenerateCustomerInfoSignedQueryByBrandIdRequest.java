/*
 * Carries one required brand EntityId as a ProtoMessage with id 2637. mergeField reads tag 1 as a
 * nested message. writeTo validates the superClass argument and writes the id followed by brandId.
 * appendTo prints the hashed id, applying the strategy's decision for tag 1 inline rather than
 * through FieldPrinter. isInitialized and writeTo both require brandId to be set.
 */
package app.messages;

import app.holder2.TaggedHolder;
import app.payment6.EntityId;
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
message GenerateCustomerInfoSignedQueryByBrandIdRequest{
  required EntityId brandId = 1;
}
*/
public final class GenerateCustomerInfoSignedQueryByBrandIdRequest implements ProtoMessage
{

  public EntityId brandId;

  @Override
  public void appendTo(TextBuilder textBuilder, Strategy messageStrategy) {
    textBuilder.appendString("GenerateCustomerInfoSignedQueryByBrandIdRequest{");
    if (messageStrategy.isReady()) {
        textBuilder.appendString("..}");
        return;
    }
    TextBuilder tb = textBuilder;
    Strategy s = messageStrategy;
    // The printed value is the result of hashObject, not the raw brandId.
    ProtoMessage value = RedactionUtils.hashObject(brandId, 1);
    // The tag-1 decision controls the output. A skipped decision prints nothing. A null value
    // prints "brandId*=null" only when the decision includes nulls. A collapsed decision prints
    // "brandId*={..}". Otherwise MessageFormatter renders the nested message.
    Decision decision = s.decisionFor(1);
    if (!decision.isSkipped() && (value != null || decision.includesNull())) {
      tb.builder.append("brandId*");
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
    return 2637;
  }

  @Override
  public boolean mergeField(MessageReader fr, MinimizableView fv, int fNumber) {
    switch (fNumber) {
      case 1:
        // A later tag-1 occurrence replaces the earlier brandId instead of merging into it.
        brandId = (EntityId) fr.readMessage(fv);
        break;
      default:
        return false;
    }
    return true;
  }

  @Override
  public boolean isInitialized() {
    return brandId != null;
  }

  @Override
  public void writeTo(TaggedHolder w, boolean compactForm, Class superClass) throws IOException {
    Class subClass = superClass;
    // A non-null superClass other than this class throws before this call writes anything.
    if (subClass != null && !subClass.equals(GenerateCustomerInfoSignedQueryByBrandIdRequest.class)) {
      throw new RuntimeException(FormatUtil.concat(String.valueOf(GenerateCustomerInfoSignedQueryByBrandIdRequest.class), " does not extends ", String.valueOf(subClass)));
    }
    w.writeUInt32Field(1, 2637);
    if (subClass != null && subClass.equals(GenerateCustomerInfoSignedQueryByBrandIdRequest.class)) {
        subClass = null;
    }
    if (subClass == null) {
      // brandId is the only field, so a set value ends the write. A null value throws
      // MissingFieldException after the id 2637 has been written.
      if (brandId != null) {
          w.writeGroupField(1, compactForm, compactForm ? EntityId.class : null, brandId);
          return;
      }
      throw new MissingFieldException("GenerateCustomerInfoSignedQueryByBrandIdRequest", "brandId");
    }
  }

  @Override
  public String toString() {
    TextBuilder tb = new TextBuilder();
    appendTo(tb, Strategy.DEFAULT);
    return tb.toString();
  }
}
