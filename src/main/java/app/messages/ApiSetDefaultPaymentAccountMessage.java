/*
 * Carries one required nested EntityId and writes it as a tagged group, decodes it from a reader,
 * and renders it through a hash and a per-field decision from the strategy. writeTo emits the id
 * 1109 before the group at tag 2, and mergeField recognises only tag 2.
 */
package app.messages;

import format.MessageFormatter;
import app.holder2.TaggedHolder;
import java.io.IOException;
import app.payment6.EntityId;
import app.policy.Strategy;
import proto.MessageReader;
import proto.MissingFieldException;
import proto.ProtoMessage;
import log.redact.RedactionUtils;
import text.TextBuilder;
import util.FormatUtil;
import bindings.MinimizableView;

public final class ApiSetDefaultPaymentAccountMessage implements ProtoMessage {
  @Override public final boolean isInitialized() {
    if (this.paymentAccountId == null) return false;
    return true;
  }

  @Override public final int getId() {
    return 1109;
  }

  @Override public final void writeTo(TaggedHolder _holder, boolean seal, Class implClass) throws
      IOException {
    if (implClass != null && !implClass.equals(ApiSetDefaultPaymentAccountMessage.class)) {
      throw new RuntimeException(FormatUtil.concat(String.valueOf(ApiSetDefaultPaymentAccountMessage.class), " does not extends ", String.valueOf(implClass)));
    }
    _holder.writeUInt32Field(1, 1109);
    // Own fields are written when no other implementation class is requested.
    if ((implClass != null && implClass.equals(ApiSetDefaultPaymentAccountMessage.class) ? null : implClass) == null) {
      if (paymentAccountId == null) {
        throw new MissingFieldException("ApiSetDefaultPaymentAccountMessage", "paymentAccountId");
      }
      // With seal true, EntityId.class is passed as the expected implementation type; with seal
      // false, null is passed instead.
      _holder.writeGroupField(2, seal, seal ? EntityId.class : null, paymentAccountId);
    }
  }

  @Override public final void appendTo(TextBuilder _b, Strategy _strategy) {
    _b.appendString("ApiSetDefaultPaymentAccountMessage{");
    if (_strategy.isReady()) {
      _b.appendString("..}");
      return;
    }
    {
      // The field goes through RedactionUtils.hashObject first, and the decision for tag 2 then
      // picks the output: nothing when allowed, nothing when the hashed value is null and the
      // decision is not denied, otherwise the label followed by "null", "{..}" when undecided, or
      // the value formatted by MessageFormatter.
      var value = RedactionUtils.hashObject(this.paymentAccountId, 1);
      var d = _strategy.forIndex(2);
      if (!d.isAllowed()) {
        if (value != null || d.isDenied()) {
          _b.buffer.append("paymentAccountId*");
          _b.appendString("=");
          if (value == null) {
            _b.appendString("null");
          } else if (d.isUndecided()) {
            _b.appendString("{..}");
          } else MessageFormatter.appendMessage(value, d, _b);
        }
      }
    }
    _b.appendString("}");
  }

  @Override public final boolean mergeField(MessageReader reader, MinimizableView _view, int fieldNumber) {
    switch (fieldNumber) {
      case 2: {
        // The read result is cast to EntityId, so a reader returning any other type fails here
        // with ClassCastException.
        paymentAccountId = (EntityId) reader.readMessage(_view);
        return true;
      }
      default: break;
    }
    return false;
  }

  public EntityId paymentAccountId;

  @Override public final String toString() {
    var _b = new TextBuilder();
    appendTo(_b, Strategy.DEFAULT);
    return _b.toString();
  }
}
