/*
 * Carries a payment-change result whose only content is an optional error code. writeTo writes
 * message id 1738 into field 1 and then, when error is set, an int32 value of 0 under field number
 * 1 as well. readField maps field 1 back to error. appendFields prints the error only as the
 * strategy's decision for index 1 permits.
 */
package app.messages;

import format.MessageFormatter;
import java.io.IOException;
import app.policy.Decision;
import app.policy.Strategy;
import proto.MessageReader;
import proto.ProtoException;
import proto.ProtoMessage;
import log.redact.RedactionUtils;
import text.TextBuilder;
import util.FormatUtil;
import bindings.MinimizableView;
import app.holder2.TaggedHolder;

public final class ApiPaymentChangeResponse implements ProtoMessage {
  public ErrorCode error;

  @Override
  public final boolean isInitialized() {
    return true;
  }

  @Override
  public final int getId() {
    return 1738;
  }

  @Override
  public final void writeTo(TaggedHolder holder, boolean redacted, Class limit) throws IOException {
    if (limit == null || limit.equals(ApiPaymentChangeResponse.class)) {
      holder.writeUInt32Field(1, this.getId());
      // Reaching this point means limit was null or this class, so limit always ends up null and
      // the error is written whenever it is set.
      if (limit == null || limit.equals(ApiPaymentChangeResponse.class)) {
        limit = null;
      }

      // code 0 is the only value read back as an error
      if (limit == null && this.error != null) {
        holder.writeInt32Field(1, 0);
      }

    } else {
      throw new RuntimeException(FormatUtil.concat(String.valueOf(ApiPaymentChangeResponse.class), " does not extends ", String.valueOf(limit)));
    }
  }

  @Override
  public final void appendFields(TextBuilder builder, Strategy strategy) {
    builder.appendString("ApiPaymentChangeResponse{");
    if (strategy.isReady()) {
      builder.appendString("..}");
    } else {
      Object value = RedactionUtils.redactValue(1, this.error);
      Decision decision = strategy.forIndex(1);
      // The error is printed only when the decision is not allowed; when appendFieldName returns
      // true, {..} takes the place of the value.
      if (!decision.isAllowed()) {
        if (MessageFormatter.appendFieldName(builder.buffer, "error", builder, "=", decision)) {
          builder.appendString("{..}");
        } else {
          builder.appendValue(value);
        }
      }

      builder.appendString("}");
    }

  }

  @Override
  public final boolean readField(MessageReader reader, MinimizableView holder, int fieldNumber) throws ProtoException {
    switch (fieldNumber) {
      case 1:
        // Every occurrence of field 1 overwrites error, so the last one read decides the result.
        this.error = reader.readInt() != 0 ? null : ErrorCode.GENERAL_ERROR;
        return true;
      default:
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
