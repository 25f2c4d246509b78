/*
 * A message with no fields: its output is only the id 134 in field 1, and it reads nothing back.
 * It implements ProtoMessage directly, so writeTo has no parent to delegate to.
 */
package app.payment6;

import app.holder2.TaggedHolder;
import java.io.IOException;
import app.policy.Strategy;
import proto.MessageReader;
import proto.ProtoMessage;
import text.TextBuilder;
import util.FormatUtil;
import bindings.MinimizableView;

public final class ResetNotification implements ProtoMessage {

    public ResetNotification() {
    }

    /**
     * @see ProtoMessage#isPresent()
     */
    @Override
    public boolean isPresent() {
        return true;
    }

    /**
     * @see ProtoMessage#getId()
     */
    @Override
    public int getId() {
        return 134;
    }

    /**
     * @see ProtoMessage#writeTo(TaggedHolder, boolean, Class)
     */
    @Override
    public void writeTo(TaggedHolder _holder, boolean _topLevelHolder,
            Class _baseClass) throws IOException {
        // With no parent type, a base class other than this one cannot be honored and raises a
        // RuntimeException before anything is written.
        if (_baseClass != null && !_baseClass.equals(ResetNotification.class)) {
            throw new RuntimeException(FormatUtil.format(
                    String.valueOf(ResetNotification.class),
                    " does not extends ", String.valueOf(_baseClass)));
        }
        _holder.writeUInt32Field(1, 134);
        if (_baseClass != null) {
            _baseClass.equals(ResetNotification.class);
        }
    }

    /**
     * @see ProtoMessage#readField(MessageReader,
     *      MinimizableView, int)
     */
    @Override
    public boolean readField(final MessageReader protoMessageReader,
            final MinimizableView parent, final int number) {
        // No fields exist, so every tag number returns false.
        return false;
    }

    /**
     * @see ProtoMessage#appendFields(TextBuilder,
     *      Strategy)
     */
    @Override
    public void appendFields(final TextBuilder _appendable,
            final Strategy _policy) {
        _appendable.appendString("ResetNotification{");
        // A ready policy gives ResetNotification{..}; otherwise the text is ResetNotification{}.
        if (_policy.isReady()) {
            _appendable.appendString("..}");
            return;
        }
        // no field
        _appendable.appendString("}");
    }

    public String toString() {
        // Builds the text directly without a Strategy; the result, ResetNotification{}, is the
        // same as appendFields gives when the policy is not ready.
        return new StringBuilder().append("ResetNotification{").append("}").substring(0);
    }

}
