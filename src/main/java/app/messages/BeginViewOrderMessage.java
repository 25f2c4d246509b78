/*
 * Represents one required order reference, an EntityId, written under the id 510 as a group at tag
 * 2, read back through mergeField and printed by appendTo. isInitialized is true only once orderId
 * is set, which is also what writeTo needs to avoid a MissingFieldException.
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

public final class BeginViewOrderMessage implements ProtoMessage {
  @Override public final boolean isInitialized() {
    if (this.orderId == null) return false;
    return true;
  }

  @Override public final int getId() {
    return 510;
  }

  @Override public final void writeTo(TaggedHolder _holder, boolean seal, Class implClass) throws
      IOException {
    if (implClass != null && !implClass.equals(BeginViewOrderMessage.class)) {
      throw new RuntimeException(FormatUtil.concat(String.valueOf(BeginViewOrderMessage.class), " does not extends ", String.valueOf(implClass)));
    }
    _holder.writeUInt32Field(1, 510);
    // Own fields are written when no other implementation class is requested.
    if ((implClass != null && implClass.equals(BeginViewOrderMessage.class) ? null : implClass) == null) {
      // The id at tag 1 has already gone to the holder when this check throws.
      if (orderId == null) {
        throw new MissingFieldException("BeginViewOrderMessage", "orderId");
      }
      _holder.writeGroupField(2, seal, seal ? EntityId.class : null, orderId);
    }
  }

  @Override public final void appendTo(TextBuilder _b, Strategy _strategy) {
    _b.appendString("BeginViewOrderMessage{");
    if (_strategy.isReady()) {
      _b.appendString("..}");
      return;
    }
    {
      // Example of the branches below: if the hashed value is null and the decision is neither
      // allowed nor denied, nothing appears between the braces, giving "BeginViewOrderMessage{}";
      // with the same null and a denied decision the text becomes
      // "BeginViewOrderMessage{orderId*=null}".
      var value = RedactionUtils.hashObject(this.orderId, 1);
      var d = _strategy.forIndex(2);
      if (!d.isAllowed()) {
        if (value != null || d.isDenied()) {
          _b.buffer.append("orderId*");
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
        // A later tag 2 replaces the earlier reference instead of merging into it.
        orderId = (EntityId) reader.readMessage(_view);
        return true;
      }
      default: break;
    }
    return false;
  }

  public EntityId orderId;

  @Override public final String toString() {
    var _b = new TextBuilder();
    appendTo(_b, Strategy.DEFAULT);
    return _b.toString();
  }
}
