/*
 * Carries a list of payment account messages as repeated field 2, after the type number 1110 in
 * field 1. writeTo emits one group per element in list order, and readField appends one element
 * for each occurrence of field 2. appendFields prints the list through the redaction helper. With
 * no required fields, isInitialized is always true.
 */
package app.messages;

import app.holder2.TaggedHolder;
import app.policy.Strategy;
import bindings.MinimizableView;
import util.FormatUtil;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import printer.FieldPrinter;
import log.redact.RedactionUtils;
import proto.MessageReader;
import proto.ProtoMessage;
import text.TextBuilder;

public final class ApiUpdatePaymentAccountsMessage implements ProtoMessage {
    /**
     * Raw list of ApiPaymentAccount; it stays null until the first field 2 is read, and a null
     * list writes nothing.
     */
    public ArrayList paymentAccounts;

    @Override
    public boolean isInitialized() {
        return true;
    }

    @Override
    public int getId() {
        return 1110;
    }

    @Override
    public void writeTo(TaggedHolder out, boolean typed, Class type) throws IOException {
        Class ownType = ApiUpdatePaymentAccountsMessage.class;
        if(type != null && !type.equals(ownType)) {
            throw new RuntimeException(FormatUtil.concat(String.valueOf(ownType), " does not extends ", String.valueOf(type)));
        }

        out.writeUInt32Field(1, 1110);
        // a request for this exact type counts as no type, so the own fields get written
        if(type != null && type.equals(ownType)) {
            type = null;
        }

        if(type == null) {
            if(this.paymentAccounts != null) {
                Iterator iterator = this.paymentAccounts.iterator();
                while(iterator.hasNext()) {
                    // Each element is cast to ApiPaymentAccount, so an element of another class
                    // fails here; the group type is always passed as null.
                    out.writeGroupField(2, typed, null, (ApiPaymentAccount) iterator.next());
                }
            }
        }
    }

    @Override
    public void appendFields(TextBuilder builder, Strategy strategy) {
        builder.appendString("ApiUpdatePaymentAccountsMessage{");
        if(strategy.isReady()) {
            builder.appendString("..}");
            return;
        }

        new FieldPrinter(5, builder, strategy).printRepeated("paymentAccounts", RedactionUtils.redactMessages(this.paymentAccounts), 2);
        builder.appendString("}");
    }

    @Override
    public boolean readField(MessageReader reader, MinimizableView context, int fieldNumber) {
        switch(fieldNumber) {
            case 2: {
                // Created lazily, so a message that never saw field 2 keeps null; every later
                // occurrence is appended, duplicates included.
                if(this.paymentAccounts == null) {
                    this.paymentAccounts = new ArrayList();
                }

                this.paymentAccounts.add((ApiPaymentAccount) reader.readMessage(context));
                return true;
            }
            default: {
                return false;
            }
        }
    }

    @Override
    public String toString() {
        TextBuilder builder = new TextBuilder();
        this.appendFields(builder, Strategy.DEFAULT);
        return builder.toString();
    }
}
