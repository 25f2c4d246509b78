/*
 * Extends PaymentAccountResponse without fields of its own; it supplies the id 1835 and its type
 * name, and leaves all field data to the parent. writeTo writes the id as field 1 and then calls
 * writeFields, which only passes the call on.
 */
package app.payment6;

import app.holder2.TaggedHolder;
import java.io.IOException;
import app.policy.Strategy;
import proto.MessageReader;
import text.TextBuilder;
import bindings.MinimizableView;

public final class DanaWalletAccountResponse extends PaymentAccountResponse {

    @Override
    public boolean isPresent() {
        return true;
    }

    @Override
    public int getId() {
        return 1835;
    }

    @Override
    public void writeTo(TaggedHolder holder, boolean explicitDefaults, Class extendedClass0) throws IOException {
        // A non-null base class other than this one sends the whole write to the parent, without
        // the id 1835.
        if (extendedClass0 != null && !extendedClass0.equals(DanaWalletAccountResponse.class)) {
            super.writeTo(holder, explicitDefaults, extendedClass0);
            return;
        }
        holder.writeUInt32Field(1, 1835);
        writeFields(holder, explicitDefaults, extendedClass0);
    }

    /**
     * @see PaymentAccountResponse#writeFields(TaggedHolder, boolean, Class)
     */
    @Override
    public void writeFields(TaggedHolder _holder, boolean _topLevelHolder,
            Class _baseClass) throws IOException {
        // A base class equal to this one is replaced by null before it reaches the parent.
        if (_baseClass != null && _baseClass.equals(DanaWalletAccountResponse.class)) {
            _baseClass = null;
        }
        super.writeFields(_holder, _topLevelHolder, _baseClass);
    }

    /**
     * @see PaymentAccountResponse#readField(MessageReader,
     *      MinimizableView, int)
     */
    @Override
    public boolean readField(final MessageReader protoMessageReader,
            final MinimizableView parent, final int number) {
        // Reads nothing, so every tag number returns false.
        return false;
    }

    /**
     * @see PaymentAccountResponse#appendFields(TextBuilder,
     *      Strategy)
     */
    @Override
    public void appendFields(final TextBuilder _appendable,
            final Strategy _policy) {
        _appendable.appendString("DanaWalletAccountResponseData{");
        // A ready policy cuts output to DanaWalletAccountResponseData{..}.
        if (_policy.isReady()) {
            _appendable.appendString("..}");
            return;
        }
        super.appendFields(_appendable, _policy);
        _appendable.appendString("}");
    }

    public String toString() {
        final TextBuilder _appendable = new TextBuilder();
        // Uses Strategy.DEFAULT, so the text depends on how that policy answers isReady.
        appendFields(_appendable, Strategy.DEFAULT);
        return _appendable.toString();
    }

}
