/*
 * Serializes wallet settings: a required enabled flag plus three repeated lists. These are top-up
 * bonuses of type WalletTopUpBonusEntry, and debt and top-up limits of type ApiMoney. writeTo
 * writes id 1224, then enabled as field 2, then the lists as fields 4, 5 and 6 with one entry per
 * element, throwing MissingFieldException if enabled is null. readField appends each entry to the
 * list for its number, creating that list on first use. appendTo prints the flag and all three
 * lists.
 */
package app.messages;

import app.holder2.TaggedHolder;
import app.policy.Strategy;
import java.io.IOException;
import java.util.ArrayList;
import log.redact.RedactionUtils;
import printer.FieldPrinter;
import proto.MessageReader;
import proto.MissingFieldException;
import proto.ProtoException;
import proto.ProtoMessage;
import text.TextBuilder;
import util.FormatUtil;
import bindings.MinimizableView;

public final class WalletSettings implements ProtoMessage {
    @Override
    public final int getId() {
        return 1224;
    }

    /**
     * Raw list of ApiMoney written as field 6; writeTo casts each element, so any other type fails
     * there.
     */
    public ArrayList topUpLimit;
    /**
     * Raw list of WalletTopUpBonusEntry, written under field 4.
     */
    public ArrayList topUpBonuses;
    /**
     * Also holds ApiMoney, under field 5. Only the field number tells it apart from topUpLimit, so
     * swapping 5 and 6 on either side would exchange the two lists without any error.
     */
    public ArrayList debtLimit;
    /**
     * Boxed so that null can mean unset; this is the only field isInitialized requires.
     */
    public Boolean enabled;

    @Override
    public final boolean isInitialized() {
        return this.enabled != null;
    }

    @Override
    public final void writeTo(TaggedHolder taggedHolder, boolean writeTypeInfo, Class superClass) throws IOException {
        if (superClass == null || superClass.equals(WalletSettings.class)) {
            taggedHolder.writeUInt32Field(1, 1224);
            Class superClass2 = (superClass == null || !superClass.equals(WalletSettings.class)) ? superClass : null;
            if (superClass2 == null) {
                Boolean enabled = this.enabled;
                if (enabled != null) {
                    // enabled is written before any list, so a value of false still appears as
                    // field 2.
                    taggedHolder.writeBoolField(2, enabled);
                    // The lists go out in field order 4, 5, 6, not in declaration order; a null or
                    // empty list writes nothing.
                    if (this.topUpBonuses != null) {
                        for (WalletTopUpBonusEntry bonus : (ArrayList<WalletTopUpBonusEntry>) this.topUpBonuses) {
                            taggedHolder.writeGroupField(4, writeTypeInfo, writeTypeInfo ? WalletTopUpBonusEntry.class : null, bonus);
                        }
                    }
                    if (this.debtLimit != null) {
                        for (ApiMoney money : (ArrayList<ApiMoney>) this.debtLimit) {
                            taggedHolder.writeGroupField(5, writeTypeInfo, writeTypeInfo ? ApiMoney.class : null, money);
                        }
                    }
                    if (this.topUpLimit != null) {
                        for (ApiMoney money : (ArrayList<ApiMoney>) this.topUpLimit) {
                            taggedHolder.writeGroupField(6, writeTypeInfo, writeTypeInfo ? ApiMoney.class : null, money);
                        }
                        return;
                    }
                    return;
                }
                // Thrown before any list is written, with only the id already in taggedHolder.
                throw new MissingFieldException("ApiWalletSettings", "enabled");
            }
            return;
        }
        throw new RuntimeException(FormatUtil.concat(String.valueOf(WalletSettings.class), " does not extends ", String.valueOf(superClass)));
    }

    @Override
    public final void appendTo(TextBuilder sb, Strategy strategy) {
        sb.appendString("ApiWalletSettings{");
        if (strategy.isReady()) {
            sb.appendString("..}");
            return;
        }
        FieldPrinter fieldPrinter = new FieldPrinter(5, sb, strategy);
        fieldPrinter.printValue("enabled*", 2, RedactionUtils.redactValue(1, this.enabled));
        fieldPrinter.printList("topUpBonuses", RedactionUtils.redactMessages(this.topUpBonuses), 4);
        fieldPrinter.printList("debtLimit", RedactionUtils.redactMessages(this.debtLimit), 5);
        fieldPrinter.printList("topUpLimit", RedactionUtils.redactMessages(this.topUpLimit), 6);
        sb.appendString("}");
    }

    @Override
    public final boolean readField(MessageReader messageReader, MinimizableView minimizableView, int i) throws ProtoException {
        if (i != 2) {
            if (i != 4) {
                if (i != 5) {
                    if (i != 6) {
                        // Numbers other than 2, 4, 5 and 6 return false for the caller to handle.
                        return false;
                    }
                    // Each list is created on its first entry, so a list with no entries read
                    // stays null rather than empty. For example, two field-6 entries give
                    // topUpLimit two elements in arrival order.
                    if (this.topUpLimit == null) {
                        this.topUpLimit = new ArrayList();
                    }
                    this.topUpLimit.add((ApiMoney) messageReader.readMessage(minimizableView));
                } else {
                    if (this.debtLimit == null) {
                        this.debtLimit = new ArrayList();
                    }
                    this.debtLimit.add((ApiMoney) messageReader.readMessage(minimizableView));
                }
            } else {
                if (this.topUpBonuses == null) {
                    this.topUpBonuses = new ArrayList();
                }
                this.topUpBonuses.add((WalletTopUpBonusEntry) messageReader.readMessage(minimizableView));
            }
        } else {
            this.enabled = messageReader.readBool();
        }
        return true;
    }

    @Override
    public final String toString() {
        TextBuilder sb = new TextBuilder();
        appendTo(sb, Strategy.DEFAULT);
        return sb.toString();
    }
}
