/*
 * Carries one repeated list of FixedPriceFaresResponse messages under field number 2 and nothing
 * else. writeTo writes id 321 and then each list element as its own field-2 entry. readField adds
 * one element for each field-2 entry it meets, creating the list on first use. isInitialized is
 * always true because no field is required.
 */
package app.messages;

import app.holder2.TaggedHolder;
import app.policy.Strategy;
import java.io.IOException;
import java.util.ArrayList;
import log.redact.RedactionUtils;
import printer.FieldPrinter;
import proto.MessageReader;
import proto.ProtoMessage;
import text.TextBuilder;
import util.FormatUtil;
import bindings.MinimizableView;

public final class FixedPriceFaresListResponse implements ProtoMessage {
    @Override
    public final int getId() {
        return 321;
    }

    /**
     * Raw list whose elements must be FixedPriceFaresResponse, since writeTo casts each one and
     * fails on any other type. Null and empty both produce no field-2 entries, and a read without
     * field 2 leaves it null.
     */
    public ArrayList fixedPriceFaresResponses;

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final void writeTo(TaggedHolder taggedHolder, boolean writeTypeInfo, Class superClass) throws IOException {
        if (superClass == null || superClass.equals(FixedPriceFaresListResponse.class)) {
            taggedHolder.writeUInt32Field(1, 321);
            Class superClass2 = (superClass == null || !superClass.equals(FixedPriceFaresListResponse.class)) ? superClass : null;
            // Writes one entry per element in list order, so a three-element list yields three
            // field-2 entries after the id.
            if (superClass2 == null && this.fixedPriceFaresResponses != null) {
                for (FixedPriceFaresResponse faresResponse : (ArrayList<FixedPriceFaresResponse>) this.fixedPriceFaresResponses) {
                    taggedHolder.writeGroupField(2, writeTypeInfo, writeTypeInfo ? FixedPriceFaresResponse.class : null, faresResponse);
                }
                return;
            }
            return;
        }
        throw new RuntimeException(FormatUtil.concat(String.valueOf(FixedPriceFaresListResponse.class), " does not extends ", String.valueOf(superClass)));
    }

    @Override
    public final void appendTo(TextBuilder sb, Strategy strategy) {
        sb.appendString("FixedPriceFaresListResponse{");
        if (strategy.isReady()) {
            sb.appendString("..}");
            return;
        }
        new FieldPrinter(5, sb, strategy).printList("fixedPriceFaresResponses", RedactionUtils.redactMessages(this.fixedPriceFaresResponses), 2);
        sb.appendString("}");
    }

    @Override
    public final boolean readField(MessageReader messageReader, MinimizableView minimizableView, int i) {
        if (i != 2) {
            return false;
        }
        // Created lazily, so the list stays null until the first field-2 entry, and later entries
        // append in arrival order.
        if (this.fixedPriceFaresResponses == null) {
            this.fixedPriceFaresResponses = new ArrayList();
        }
        this.fixedPriceFaresResponses.add((FixedPriceFaresResponse) messageReader.readMessage(minimizableView));
        return true;
    }

    @Override
    public final String toString() {
        TextBuilder sb = new TextBuilder();
        appendTo(sb, Strategy.DEFAULT);
        return sb.toString();
    }
}
