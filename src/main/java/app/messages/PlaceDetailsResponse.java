/*
 * Extends BaseResponse2 with one optional Address2 in field 2. writeTo writes id 673 and then
 * calls writeFieldsTo, which writes the inherited fields before the address. If limit names
 * another class, BaseResponse2.writeTo handles the whole call instead. appendFields shows the
 * address only as the strategy's decision for index 2 permits.
 */
package app.messages;

import format.MessageFormatter;
import java.io.IOException;
import app.payment6.Address2;
import app.policy.Decision;
import app.policy.Strategy;
import proto.MessageReader;
import proto.ProtoMessage;
import log.redact.RedactionUtils;
import text.TextBuilder;
import bindings.MinimizableView;
import app.holder2.TaggedHolder;

public final class PlaceDetailsResponse extends BaseResponse2 {
  public Address2 address;

  @Override
  public final void writeFieldsTo(TaggedHolder holder, boolean redacted, Class limit) throws IOException {
    if (limit != null && limit.equals(PlaceDetailsResponse.class)) {
      limit = null;
    }

    super.writeFieldsTo(holder, redacted, limit);
    // The address is optional, so a null address writes nothing and never throws.
    if (limit == null && this.address != null) {
      holder.writeGroupField(2, redacted, redacted ? Address2.class : null, this.address);
    }

  }

  @Override
  public final boolean isInitialized() {
    return true;
  }

  @Override
  public final int getId() {
    return 673;
  }

  @Override
  public final void writeTo(TaggedHolder holder, boolean redacted, Class limit) throws IOException {
    if (limit != null && !limit.equals(PlaceDetailsResponse.class)) {
      super.writeTo(holder, redacted, limit);
    } else {
      holder.writeUInt32Field(1, this.getId());
      this.writeFieldsTo(holder, redacted, limit);
    }
  }

  @Override
  public final void appendFields(TextBuilder builder, Strategy strategy) {
    builder.appendString("PlaceDetailsResponse{");
    if (strategy.isReady()) {
      builder.appendString("..}");
    } else {
      super.appendFields(builder, strategy);
      builder.appendString(", ");
      ProtoMessage value = RedactionUtils.redactMessage(this.address);
      Decision decision = strategy.forIndex(2);
      // The address entry is skipped when the decision is allowed, and also when the value is null
      // unless the decision is denied; for example, a null address under a denied decision prints
      // address=null.
      if (!decision.isAllowed() && (value != null || decision.isDenied())) {
        builder.buffer.append("address");
        builder.appendString("=");
        if (value == null) {
          builder.appendString("null");
        } else if (decision.isUndecided()) {
          builder.appendString("{..}");
        } else {
          MessageFormatter.appendMessage(value, decision, builder);
        }
      }

      builder.appendString("}");
    }

  }

  @Override
  public final boolean readField(MessageReader reader, MinimizableView holder, int fieldNumber) throws IOException {
    switch (fieldNumber) {
      case 2:
        this.address = ((Address2) reader.readMessage(holder));
        return true;
      default:
        // Field numbers other than 2 go to BaseResponse2, which reports whether it owns them.
        return super.readField(reader, holder, fieldNumber);
    }
  }

  @Override
  public final String toString() {
    TextBuilder builder = new TextBuilder();
    appendFields(builder, Strategy.DEFAULT);
    return builder.toString();
  }

}
