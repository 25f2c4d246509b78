/*
 * Pairs a top-up amount with the bonus it earns, and converts the pair to and from the tagged wire
 * format under type id 976. Both values are required 64-bit numbers. writeFields throws
 * MissingFieldException for the first null value, readField sets them from tags 2 and 3, and
 * isInitialized checks both.
 */
package app.messages;

import app.holder2.TaggedHolder;
import app.policy.Strategy;
import java.io.IOException;
import log.redact.RedactionUtils;
import printer.FieldPrinter;
import proto.MessageReader;
import proto.MissingFieldException;
import proto.ProtoException;
import proto.ProtoMessage;
import text.TextBuilder;
import util.FormatUtil;
import bindings.MinimizableView;

public final class WalletTopUpBonusEntry2 implements ProtoMessage {

  /**
   * These are boxed so that an unset value is null and stays distinct from a real 0, which
   * writeFields still writes.
   */
  public Long topUpValue;
  public Long bonusValue;

  public WalletTopUpBonusEntry2() {
  }

  @Override
  public void writeFields(TaggedHolder output, boolean schemeAsProtoMessage, Class classToWrite)
    throws IOException {
    if (classToWrite == WalletTopUpBonusEntry2.class) {
      classToWrite = null;
    }
    if (classToWrite != null) {
      throw new RuntimeException(FormatUtil.concatenate(String.valueOf(WalletTopUpBonusEntry2.class), " does not extends ", String.valueOf(classToWrite)));
    }
    output.writeTypeId(1, 976);
    if (topUpValue == null) {
      throw new MissingFieldException("WalletTopUpBonusEntry", "topUpValue");
    }
    // The value is unboxed only after the null check above, so topUpValue = 0 is written as field
    // 2 with value 0.
    output.writeInt64Field(2, topUpValue);
    if (bonusValue == null) {
      throw new MissingFieldException("WalletTopUpBonusEntry", "bonusValue");
    }
    output.writeInt64Field(3, bonusValue);
  }

  @Override
  public int getId() {
    return 976;
  }

  @Override
  public boolean readField(MessageReader input, MinimizableView minimizableView, int fieldTag) throws ProtoException {
    switch (fieldTag) {
      case 2 -> topUpValue = input.readInt64();
      case 3 -> bonusValue = input.readInt64();
      // Unknown tags return false and leave both amounts unchanged.
      default -> {
        return false;
      }
    }
    return true;
  }

  @Override
  public boolean isInitialized() {
    return topUpValue != null && bonusValue != null;
  }

  @Override
  public void appendTo(TextBuilder stringBuilder, Strategy redaction) {
    stringBuilder.appendString("WalletTopUpBonusEntry{");
    if (redaction.isReady()) {
      stringBuilder.appendString("..}");
      return;
    }
    final FieldPrinter printer = new FieldPrinter(5, stringBuilder, redaction);
    // Both amounts are marked as required with an asterisk and pass through value redaction before
    // printing.
    printer.printPrimitive("topUpValue*", 2, RedactionUtils.redactValue(1, this.topUpValue));
    printer.printPrimitive("bonusValue*", 3, RedactionUtils.redactValue(1, this.bonusValue));
    stringBuilder.appendString("}");
  }

  @Override
  public String toString() {
    final TextBuilder stringBuilder = new TextBuilder();
    appendTo(stringBuilder, Strategy.DEFAULT);
    return stringBuilder.toString();
  }
}
