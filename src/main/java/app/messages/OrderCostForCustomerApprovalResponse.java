/*
 * OrderCostForCustomerApprovalResponse is message 2188, carrying a required success flag and an
 * optional Money amount. writeTo requires success and writes the amount as a group only when it is
 * present. readField reads tag 1 as a boolean and tag 2 as a Money message, and describeTo prints
 * both redacted.
 */
package app.messages;

import app.holder2.TaggedHolder;
import app.payment6.Money;
import app.policy.Strategy;
import bindings.MinimizableView;
import java.io.IOException;
import printer.FieldPrinter;
import log.redact.RedactionUtils;
import proto.MessageReader;
import proto.MissingFieldException;
import proto.ProtoException;
import proto.ProtoMessage;
import text.TextBuilder;

public final class OrderCostForCustomerApprovalResponse implements ProtoMessage {

  /**
   * The flag is boxed so that null can mean unset; isComplete and writeTo treat null as missing.
   */
  public Boolean success;
  public Money costForCustomerApproval;

  public OrderCostForCustomerApprovalResponse() {
  }

  @Override
  public boolean isComplete() {
    // The message is complete as soon as success is set, whether true or false; the amount is
    // optional.
    return true && success != null;
  }

  @Override
  public int getId() {
    return 2188;
  }

  @Override
  public void writeTo(final TaggedHolder fieldHolder, final boolean fieldTagsWritingEnabled, Class cutToSuper)
      throws IOException {
    if (cutToSuper != null && !cutToSuper.equals(OrderCostForCustomerApprovalResponse.class)) {
      throw new RuntimeException(""+OrderCostForCustomerApprovalResponse.class+" does not extends "+cutToSuper);
    }
    fieldHolder.writeUInt32Field(1, 2188);
    final Class<Money> moneyClass = Money.class;
    if (cutToSuper != null && cutToSuper.equals(OrderCostForCustomerApprovalResponse.class)) {
      cutToSuper = null;
    }
    if (cutToSuper == null) {
      if (success == null) {
        throw new MissingFieldException("OrderCostForCustomerApprovalResponse", "success");
      }
      // false is written explicitly too, because the required check is on null and not on the
      // value.
      fieldHolder.writeBoolField(1, success.booleanValue());
      if (costForCustomerApproval != null) {
        fieldHolder.writeGroupField(2, fieldTagsWritingEnabled, fieldTagsWritingEnabled? moneyClass : null, costForCustomerApproval);
      }
    }
  }

  @Override
  public void describeTo(final TextBuilder bs, Strategy strategy) {
    bs.appendString("OrderCostForCustomerApprovalResponse{");
    if (strategy.isReady()) {
      bs.appendString("..}");
      return;
    }
    final FieldPrinter p = new FieldPrinter(5, bs, strategy);
    p.printValue("success*", 1, RedactionUtils.redactValue(1, this.success));
    // The amount goes through redactMessage, not hashObject as the entity ids do.
    p.printMessage(2, "costForCustomerApproval", RedactionUtils.redactMessage(this.costForCustomerApproval));
    bs.appendString("}");
  }

  @Override
  public boolean readField(final MessageReader reader, MinimizableView pool, int tag)
      throws ProtoException {
    switch (tag) {
      case 1: {
        // readBool is autoboxed into success, so any value read, true or false, makes the message
        // complete.
        success = reader.readBool();
        break;
      }
      case 2: {
        costForCustomerApproval = (Money) reader.readMessage(pool);
        break;
      }
      default: {
        // Unknown tags return false and leave both fields as they were.
        return false;
      }
    }
    return true;
  }

  @Override
  public String toString() {
    final TextBuilder formatter = new TextBuilder();
    describeTo(formatter, Strategy.DEFAULT);
    return formatter.toString();
  }

}
