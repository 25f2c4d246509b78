/*
 * Holds cancellation-fee thresholds: three required 64-bit values kept as boxed Longs, and two
 * optional periods kept as primitive longs. writeTo emits the message id, then writes the required
 * values as fields 1 to 3, throwing MissingFieldException on a null. The optional periods go out
 * as fields 6 and 7, zigzag-encoded, and readField reverses that encoding. isComplete checks only
 * the three boxed fields, so the periods never make a message incomplete. toDebugString prints all
 * five values through the redaction helpers.
 */
package app.messages;

import java.io.IOException;
import app.policy.Strategy;
import printer.FieldPrinter;
import proto.MessageReader;
import proto.MissingFieldException;
import proto.ProtoException;
import proto.ProtoMessage;
import log.redact.RedactionUtils;
import text.TextBuilder;
import bindings.MinimizableView;
import app.holder2.TaggedHolder;

public final class CancellationFeePolicy implements ProtoMessage {
  public Long noTaxiMinDelayTime;
  public Long noTaxiMinDistance;
  public Long noPassengerMinWaitingTime;
  /**
   * This field is primitive, so it can't be null; the value -1 instead suppresses writing field 6.
   */
  public long freeOfChargePeriodAfterOrderStarted;
  /**
   * Same convention as the field above: -1 means field 7 is not written.
   */
  public long preOrderChargeablePeriodBeforeEta;

  @Override
  public final boolean isComplete() {
    return noTaxiMinDelayTime != null && noTaxiMinDistance != null && noPassengerMinWaitingTime != null;
  }

  @Override
  public final int getId() {
    return 292;
  }

  @Override
  public final void writeTo(TaggedHolder holder, boolean skipId,
      Class messageClass) throws IOException {
    if (messageClass != null && !CancellationFeePolicy.class.equals(messageClass))
      throw new RuntimeException(CancellationFeePolicy.class + " does not extends "
          + messageClass);

    holder.writeUInt32Field(1, 292);
    if (messageClass == null || CancellationFeePolicy.class.equals(messageClass)) {
      if (noTaxiMinDelayTime == null)
        throw new MissingFieldException("CancellationFeePolicy", "noTaxiMinDelayTime");
      // The boxed Long is unboxed only after the null check above, so this call can't hit a null.
      holder.writeInt64Field(1, noTaxiMinDelayTime);

      if (noTaxiMinDistance == null)
        throw new MissingFieldException("CancellationFeePolicy", "noTaxiMinDistance");
      holder.writeInt64Field(2, noTaxiMinDistance);

      if (noPassengerMinWaitingTime == null)
        throw new MissingFieldException("CancellationFeePolicy", "noPassengerMinWaitingTime");
      holder.writeInt64Field(3, noPassengerMinWaitingTime);

      // -1 marks an absent value; present values are written zigzag-encoded
      {
        long value = freeOfChargePeriodAfterOrderStarted;
        if (value != -1L) {
          int fieldId = 6;
          // Wire type 0 is a varint, which matches the writeRawVarint64 call below.
          holder.writeTag(fieldId, 0);
          // Zigzag maps signed values to unsigned ones so small negatives stay short. For example,
          // -3 gives (-6) ^ (-1) = 5, and 2 gives 4 ^ 0 = 4.
          holder.writeRawVarint64((value << 1L) ^ (value >> 63L));
        }
      }

      {
        long value = preOrderChargeablePeriodBeforeEta;
        if (value != -1L) {
          int fieldId = 7;
          holder.writeTag(fieldId, 0);
          holder.writeRawVarint64((value << 1L) ^ (value >> 63L));
        }
      }
    }
  }

  @Override
  public final void toDebugString(TextBuilder textBuilder,
      Strategy strategy) {
    textBuilder.appendString("CancellationFeePolicy{");
    if (strategy.isReady()) textBuilder.appendString("..}");
    else {
      FieldPrinter fieldPrinter = new FieldPrinter(5,
          textBuilder, strategy);
      // Starred names are the three fields isComplete requires; fields 6 and 7 print unstarred.
      fieldPrinter.printValue("noTaxiMinDelayTime*", 1, RedactionUtils.redactValue(1, noTaxiMinDelayTime));
      fieldPrinter.printValue("noTaxiMinDistance*", 2, RedactionUtils.redactValue(1, noTaxiMinDistance));
      fieldPrinter.printValue("noPassengerMinWaitingTime*", 3, RedactionUtils.redactValue(1, noPassengerMinWaitingTime));
      fieldPrinter.printValue("freeOfChargePeriodAfterOrderStarted", 6, RedactionUtils.redactValue(1, freeOfChargePeriodAfterOrderStarted));
      fieldPrinter.printValue("preOrderChargeablePeriodBeforeEta", 7, RedactionUtils.redactValue(1, preOrderChargeablePeriodBeforeEta));
      textBuilder.appendString("}");
    }
  }

  @Override
  public final boolean readField(MessageReader reader,
      MinimizableView view, int fieldId) throws ProtoException {
    switch (fieldId) {
    case 1:
      noTaxiMinDelayTime = reader.readInt64();
      return true;
    case 2:
      noTaxiMinDistance = reader.readInt64();
      return true;
    case 3:
      noPassengerMinWaitingTime = reader.readInt64();
      return true;
    case 6:
      {
        long value = reader.readInt64();
        // Undoes the zigzag from writeTo. For example, 5 gives (5 >>> 1) ^ -(1) = 2 ^ -1 = -3, and
        // 4 gives 2 ^ 0 = 2.
        freeOfChargePeriodAfterOrderStarted = (value >>> 1L) ^ (-(value & 1L));
        return true;
      }
    case 7:
      {
        long value = reader.readInt64();
        preOrderChargeablePeriodBeforeEta = (value >>> 1L) ^ (-(value & 1L));
        return true;
      }
    // Ids 4 and 5 fall here as well, so this class does not read them.
    default:
      return false;
    }
  }

  @Override
  public final String toString() {
    TextBuilder textBuilder = new TextBuilder();
    toDebugString(textBuilder, Strategy.DEFAULT);
    return textBuilder.toString();
  }
}
