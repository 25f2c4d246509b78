/*
 * Carries a list of PromoType values as a repeated int32 field 2 under message id 2003. writeTo
 * writes one field-2 entry for each non-null element. readField appends one element for each
 * field-2 entry it reads, and appendTo prints the list after passing it through redaction.
 */
package app.messages;

import app.holder2.TaggedHolder;
import app.policy.Strategy;
import java.io.IOException;
import java.util.ArrayList;
import log.redact.RedactionUtils;
import printer.FieldPrinter;
import proto.MessageReader;
import proto.ProtoException;
import proto.ProtoMessage;
import text.TextBuilder;
import util.FormatUtil;
import bindings.MinimizableView;

public final class InAppImageRequest implements ProtoMessage {

    /**
     * Stays null until the first field 2 is read or a caller sets it. A null list and an empty
     * list both write nothing beyond the id.
     */
    public ArrayList<PromoType> types;

    /**
     * Always true, because no field is required.
     */
    @Override
    public boolean isInitialized() {
        return true;
    }

    @Override
    public int getId() {
        return 2003;
    }

    @Override
    public void writeTo(TaggedHolder output, boolean useClone, Class message) throws IOException {
        if (message != null && !message.equals(InAppImageRequest.class)) {
            throw new RuntimeException(FormatUtil.concat(String.valueOf(InAppImageRequest.class), " does not extends ", String.valueOf(message)));
        }
        output.writeUInt32Field(1, 2003);
        Class ou = message;
        if (message != null && message.equals(InAppImageRequest.class)) {
            ou = null;
        }
        if (ou != null) {
            return;
        }
        // Null elements are skipped, so the number of entries written can be smaller than the list
        // size.
        if (types != null) {
            Object typeList = types;
            for (PromoType o : (ArrayList<PromoType>) typeList) {
                if (o != null) {
                    output.writeInt32Field(2, o.code);
                }
            }
        }
    }

    @Override
    public void appendTo(TextBuilder textBuilder, Strategy tags) {
        textBuilder.appendString("InAppImageRequest{");
        if (!tags.isReady()) {
            FieldPrinter fieldPrinter = new FieldPrinter(5, textBuilder, tags);
            fieldPrinter.printEnumListField("types", RedactionUtils.redactList(types), 2);
            textBuilder.appendString("}");
        } else {
            textBuilder.appendString("..}");
        }
    }

    @Override
    public boolean readField(MessageReader messageReader, MinimizableView minimizableView, int fieldNumber) throws ProtoException {
        // Each field-2 entry adds exactly one element in read order, and codes other than 0 and 1
        // add null. For example, reading 1, 5 and 0 gives [PROMO_DRIVING_HOME, null,
        // PROMO_FLOATING_BUTTON], and writing that list back emits only two entries.
        if (fieldNumber == 2) {
            if (types == null) {
                types = new ArrayList<>();
            }
            PromoType v_tmp;
            int value = messageReader.readInt32();
            switch (value) {
                case 0:
                    v_tmp = PromoType.PROMO_FLOATING_BUTTON;
                    break;
                case 1:
                    v_tmp = PromoType.PROMO_DRIVING_HOME;
                    break;
                default:
                    v_tmp = null;
                    break;
            }
            types.add(v_tmp);
            return true;
        }
        return false;
    }

    @Override
    public String toString() {
        TextBuilder tb = new TextBuilder();
        appendTo(tb, Strategy.DEFAULT);
        return tb.toString();
    }
}
