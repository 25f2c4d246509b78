/*
 * Extends PaymentAccountRequestData with four optional strings: first name, last name, email and
 * phone number. writeTo writes the id 1496 as field 1 and calls writeFields, which lets the parent
 * write first and then adds, in tag order, each string that is not null. readField reads each tag
 * back. appendFields prints the parent's fields and then the four strings, each passed through
 * redactString with argument 2.
 */
package app.payment6;

import format.MessageFormatter;
import app.holder2.TaggedHolder;
import java.io.IOException;
import app.policy.Strategy;
import printer.FieldPrinter;
import proto.MessageReader;
import log.redact.RedactionUtils;
import text.TextBuilder;
import bindings.MinimizableView;

public final class MtnAccountRequest
    extends
        PaymentAccountRequestData
{

    /**
     * tag=2
     */
    public String firstName;
    /**
     * tag=3
     */
    public String lastName;
    /**
     * tag=4
     */
    public String email;
    /**
     * tag=5
     */
    public String phoneNumber;
    
    /**
     * @see PaymentAccountRequestData#isPresent()
     */
    @Override
    public boolean isPresent() {
        return true;
    }
    /**
     * @see PaymentAccountRequestData#getId()
     */
    @Override
    public int getId() {
        return 1496;
    }

    /**
     * @see PaymentAccountRequestData#writeTo(TaggedHolder, boolean, Class)
     */
    @Override
    public void writeTo(TaggedHolder _holder, boolean _topLevelHolder,
            Class _baseClass) throws IOException {
        // Any other non-null base class hands the whole write to the parent, so id 1496 and the
        // four strings are not written here.
        if (_baseClass != null && !_baseClass.equals(MtnAccountRequest.class)) {
            super.writeTo(_holder, _topLevelHolder, _baseClass);
            return;
        }
        _holder.writeUInt32Field(1, 1496);
        writeFields(_holder, _topLevelHolder, _baseClass);
    }

    /**
     * @see PaymentAccountRequestData#writeFields(TaggedHolder,
     *      boolean, Class)
     */
    @Override
    public void writeFields(TaggedHolder _holder, boolean _topLevelHolder,
            Class _baseClass) throws IOException {

        // Clearing a base class equal to this one lets the strings below be written after the
        // parent's fields; any other base class returns once the parent is done.
        if (_baseClass != null && _baseClass.equals(MtnAccountRequest.class)) {
            _baseClass = null;
        }
        super.writeFields(_holder, _topLevelHolder, _baseClass);
        if (_baseClass != null) {
            return;
        }
        if (this.firstName != null) {
            _holder.writeStringField(2, this.firstName);
        }
        if (this.lastName != null) {
            _holder.writeStringField(3, this.lastName);
        }
        if (this.email != null) {
            _holder.writeStringField(4, this.email);
        }
        if (this.phoneNumber != null) {
            _holder.writeStringField(5, this.phoneNumber);
        }
    }

    /**
     * @see PaymentAccountRequestData#readField(MessageReader,
     *      MinimizableView, int)
     */
    @Override
    public boolean readField(final MessageReader protoMessageReader,
            final MinimizableView parent, final int number) throws IOException {

        // Tags 2 to 5 map one to one onto the fields. A repeated tag overwrites the earlier value,
        // and any other tag returns false without reading.
        switch (number) {
            case 2: {
                this.firstName = protoMessageReader.readString();
                return true;
            }
            case 3: {
                this.lastName = protoMessageReader.readString();
                return true;
            }
            case 4: {
                this.email = protoMessageReader.readString();
                return true;
            }
            case 5: {
                this.phoneNumber = protoMessageReader.readString();
                return true;
            }
        }
        return false;
    }

    /**
     * @see PaymentAccountRequestData#appendFields(TextBuilder,
     *      Strategy)
     */
    @Override
    public void appendFields(final TextBuilder pBuilder,
            final Strategy pPolicy) {
        pBuilder.appendString("MtnAccountRequestData{");
        // A ready policy shortens output to MtnAccountRequestData{..}, so none of the four strings
        // reach the text.
        if (pPolicy.isReady()) {
            pBuilder.appendString("..}");
            return;
        }
        super.appendFields(pBuilder, pPolicy);
        FieldPrinter _fieldPrinter = MessageFormatter.beginFields(
                pBuilder, (", "), pBuilder, pPolicy);
        // All four values go through redactString with argument 2 before printing, so the printer
        // gets what redaction returns, not the raw field.
        _fieldPrinter.printStringField(2, "firstName",
                RedactionUtils.redactString(2, this.firstName));
        _fieldPrinter.printStringField(3, "lastName",
                RedactionUtils.redactString(2, this.lastName));
        _fieldPrinter.printStringField(4, "email",
                RedactionUtils.redactString(2, this.email));
        _fieldPrinter.printStringField(5, "phoneNumber",
                RedactionUtils.redactString(2, this.phoneNumber));
        pBuilder.appendString("}");
    }

    public String toString() {
        final TextBuilder _appendable = new TextBuilder();
        appendFields(_appendable, Strategy.DEFAULT);
        return _appendable.toString();
    }

}
