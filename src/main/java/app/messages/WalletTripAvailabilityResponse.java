/*
 * Returns a list of wallet trip availability results under type id 10011, with each result as a
 * nested field 2. Nothing is required: writeTo writes every list element in order and nothing
 * more, and readField appends one result per field 2. appendTo prints the list through a single
 * FieldPrinter call.
 */
package app.messages;

import app.holder2.TaggedHolder;
import app.policy.Strategy;
import bindings.MinimizableView;
import util.FormatUtil;
import printer.FieldPrinter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import log.redact.RedactionUtils;
import proto.MessageReader;
import proto.ProtoMessage;
import text.TextBuilder;

public final class WalletTripAvailabilityResponse implements ProtoMessage {
    /**
     * Null and empty are both valid, and writeTo emits no result fields for either.
     */
    public ArrayList<WalletTripAvailabilityResult> results;

    @Override
    public final boolean isInitialized() {
        // With no required member, this holds for any state, including a null list.
        return true;
    }

    @Override
    public final int getId() {
        return 10011;
    }

    @Override
    public final void writeTo(TaggedHolder taggedHolder, boolean includeType, Class cls) throws IOException {
        Class typeClass;
        if (cls != null && !cls.equals(WalletTripAvailabilityResponse.class)) {
            throw new RuntimeException(FormatUtil.concat(String.valueOf(WalletTripAvailabilityResponse.class), " does not extends ", String.valueOf(cls)));
        }
        taggedHolder.writeUInt32Field(1, 10011);
        if (cls != null && cls.equals(WalletTripAvailabilityResponse.class)) {
            cls = null;
        }
        if (cls == null) {
            ArrayList<WalletTripAvailabilityResult> arrayList = this.results;
            if (arrayList != null) {
                Iterator<WalletTripAvailabilityResult> iterator = arrayList.iterator();
                // Elements are written in list order, so a decoded list keeps the same order, and
                // two results give two nested entries.
                while (iterator.hasNext()) {
                    WalletTripAvailabilityResult walletTripAvailabilityResult = iterator.next();
                    // includeType decides whether the nested entry carries
                    // WalletTripAvailabilityResult.class or null.
                    if (includeType) {
                        typeClass = WalletTripAvailabilityResult.class;
                    } else {
                        typeClass = null;
                    }
                    taggedHolder.writeGroupField(2, includeType, typeClass, walletTripAvailabilityResult);
                }
            }
        }
    }

    @Override
    public final void appendTo(TextBuilder textBuilder, Strategy strategy) {
        textBuilder.appendString("WalletTripAvailabilityResponse{");
        if (strategy.isReady()) {
            textBuilder.appendString("..}");
            return;
        }
        // The list goes through redactMessageList before being printed under the results label.
        new FieldPrinter(5, textBuilder, strategy).printList("results", RedactionUtils.redactMessageList(this.results), 2);
        textBuilder.appendString("}");
    }

    public final String toString() {
        TextBuilder textBuilder = new TextBuilder();
        appendTo(textBuilder, Strategy.DEFAULT);
        return textBuilder.toString();
    }

    @Override
    public final boolean readField(MessageReader messageReader, MinimizableView minimizableView, int fieldNumber) {
        // Only field 2 is consumed; any other number returns false and changes nothing.
        if (fieldNumber != 2) {
            return false;
        }
        // The list is created on first use, so a response without results decodes with results
        // still null.
        if (this.results == null) {
            this.results = new ArrayList<>();
        }
        this.results.add((WalletTripAvailabilityResult) messageReader.readMessage(minimizableView));
        return true;
    }
}
