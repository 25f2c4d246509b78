/*
 * Pairs a top-up amount with a bonus amount, both as 64-bit longs, and both are required. writeTo
 * writes type id 1225 and then the two amounts as fields 2 and 3. readField sets each one from the
 * stream. The debug output and the missing-field errors use the label "ApiWalletTopUpBonusEntry".
 */
package app.messages;

import app.holder2.TaggedHolder;
import app.policy.Strategy;
import bindings.MinimizableView;
import printer.FieldPrinter;
import java.io.IOException;
import log.redact.RedactionUtils;
import proto.MessageReader;
import proto.MissingFieldException;
import proto.ProtoException;
import proto.ProtoMessage;
import text.TextBuilder;
import util.FormatUtil;

/**
 * Wallet top-up bonus entry.
 */
public final class WalletTopUpBonusEntry implements ProtoMessage {
  @Override
  public final boolean isInitialized() {
    // Both amounts must be non-null Long values.
    return topUpValue != null && bonusValue != null;
  }

  @Override
  public final int getId() {
    return 1225;
  }

  @Override
  public final void writeTo(TaggedHolder taggedHolder, boolean isPlain, Class filter) throws IOException {
    // Only null or this exact class is accepted as a filter.
    if (filter != null && !filter.equals(WalletTopUpBonusEntry.class)) {
      throw new RuntimeException(FormatUtil.concat(String.valueOf(WalletTopUpBonusEntry.class), " does not extends ", String.valueOf(filter)));
    }
    // write type id
    taggedHolder.writeUInt32Field(1, 1225);
    // write fields
    if (filter != null && filter.equals(WalletTopUpBonusEntry.class)) {
      filter = null;
    }
    if (filter == null) {
      // topUpValue is checked first. A missing bonusValue throws after the type id and field 2 are
      // already written.
      if (topUpValue == null) {
        throw new MissingFieldException("ApiWalletTopUpBonusEntry", "topUpValue");
      }
      // The Long is unboxed after the null check, so no NullPointerException can occur here.
      taggedHolder.writeInt64Field(2, topUpValue);
      if (bonusValue == null) {
        throw new MissingFieldException("ApiWalletTopUpBonusEntry", "bonusValue");
      }
      taggedHolder.writeInt64Field(3, bonusValue);
    }
  }

  @Override
  public final void toDebugString(TextBuilder builder, Strategy strategy) {
    builder.appendString("ApiWalletTopUpBonusEntry{");
    if (strategy.isReady()) {
      builder.appendString("..}");
      return;
    }
    FieldPrinter printer = new FieldPrinter(5, builder, strategy);
    // Amounts go through redactValue before printing, and the asterisks mark them as required.
    printer.printValue("topUpValue*", 2, RedactionUtils.redactValue(1, topUpValue));
    printer.printValue("bonusValue*", 3, RedactionUtils.redactValue(1, bonusValue));
    builder.appendString("}");
  }

  @Override
  public final boolean readField(MessageReader reader, MinimizableView object, int fieldId) throws ProtoException {
    switch (fieldId) {
      case 2: {
        // readLong is boxed into the field, and a repeated field 2 keeps the last value read.
        topUpValue = reader.readLong();
        return true;
      }
      case 3: {
        bonusValue = reader.readLong();
        return true;
      }
      default: {
        return false;
      }
    }
  }

  @Override
  public final String toString() {
    // The toString output matches toDebugString with Strategy.DEFAULT.
    TextBuilder builder = new TextBuilder();
    toDebugString(builder, Strategy.DEFAULT);
    return builder.toString();
  }

  /**
   * Топ-ап
   */
  public Long topUpValue;
  /**
   * Бонус
   */
  public Long bonusValue;
}
