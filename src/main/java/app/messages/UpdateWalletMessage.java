/*
 * A wallet update with id 961. A wallet id, generation number, merchant id and merchant name are
 * required; balance entries (Money) and transactions (WalletTransactionInfo) are optional repeated
 * groups. writeTo writes the id, then the required fields in tag order, throwing
 * MissingFieldException at the first null. It then writes each list element as its own group at
 * tag 7 or 8. readField creates each list the first time its tag appears and appends one element
 * per occurrence. appendTo prints under the label UpdateWallet and passes the two ids through
 * RedactionUtils.hashObject.
 */
package app.messages;

import app.holder2.TaggedHolder;
import app.policy.Strategy;
import app.payment6.EntityId;
import app.payment6.Money;
import util.FormatUtil;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import text.TextBuilder;
import log.redact.RedactionUtils;
import printer.FieldPrinter;
import bindings.MinimizableView;
import proto.MessageReader;
import proto.ProtoMessage;
import proto.MissingFieldException;

public final class UpdateWalletMessage implements ProtoMessage {
    /**
     * Both lists stay null until readField sees a matching tag. writeTo skips a null list and
     * writes nothing for an empty one.
     */
    public ArrayList<WalletTransactionInfo> transactions;
    /**
     * Written as an int64 at tag 3 and read back with readLong.
     */
    public Long generationNumber;
    public EntityId merchantId;
    public String merchantName;
    public ArrayList<Money> balance;
    public EntityId walletId;


    @Override
    public final boolean isValid() {
        // The two lists are not checked, because writeTo treats them as optional.
        return this.walletId != null && this.generationNumber != null && this.merchantId != null && this.merchantName != null;
    }

    @Override
    public final int getId() {
        return 961;
    }

    @Override
    public final void writeTo(TaggedHolder protoHolder, boolean format, Class cam) throws IOException {
        // A foreign cam is rejected before field 1 is written; a missing field, by contrast,
        // throws after the id and any earlier fields are already in protoHolder.
        if (cam != null && !cam.equals(UpdateWalletMessage.class)) {
            throw new RuntimeException(FormatUtil.concat(String.valueOf(UpdateWalletMessage.class), " does not extends ", String.valueOf(cam)));
        }
        protoHolder.writeUInt32Field(1, 961);
        if (cam == null || cam.equals(UpdateWalletMessage.class)) {
            if (this.walletId != null) {
                protoHolder.writeGroupField(2, format, format ? EntityId.class : null, this.walletId);
                if (this.generationNumber != null) {
                    protoHolder.writeInt64Field(3, this.generationNumber);
                    if (this.merchantId != null) {
                        protoHolder.writeGroupField(4, format, format ? EntityId.class : null, this.merchantId);
                        if (this.merchantName != null) {
                            protoHolder.writeStringField(5, this.merchantName);
                            if (this.balance != null) {
                                // Each Money is written as a separate group at tag 7. A balance of
                                // three entries therefore gives three tag-7 groups in list order,
                                // which readField rebuilds by appending in the same order.
                                Iterator it = this.balance.iterator();
                                while (it.hasNext()) {
                                    protoHolder.writeGroupField(7, format, format ? Money.class : null, (Money) it.next());
                                }
                            }
                            if (this.transactions != null) {
                                Iterator it2 = this.transactions.iterator();
                                while (it2.hasNext()) {
                                    // Transactions follow all balance entries, each as its own
                                    // tag-8 group.
                                    protoHolder.writeGroupField(8, format, format ? WalletTransactionInfo.class : null, (WalletTransactionInfo) it2.next());
                                }
                            }
                            return;
                        }
                        // The exception messages use "UpdateWallet", the same label appendTo
                        // prints, rather than the class name.
                        throw new MissingFieldException("UpdateWallet", "merchantName");
                    }
                    throw new MissingFieldException("UpdateWallet", "merchantId");
                }
                throw new MissingFieldException("UpdateWallet", "generationNumber");
            }
            throw new MissingFieldException("UpdateWallet", "walletId");
        }
    }

    @Override
    public final void appendTo(TextBuilder sb, Strategy x0) {
        sb.appendString("UpdateWallet{");
        if (x0.isReady()) {
            sb.appendString("..}");
            return;
        }
        FieldPrinter printer = new FieldPrinter(5, sb, x0);
        // Both ids go through RedactionUtils.hashObject instead of being printed as they are.
        printer.printMessage(2, "walletId*", RedactionUtils.hashObject(this.walletId, 1));
        printer.printValue("generationNumber*", 3, RedactionUtils.redactValue(1, this.generationNumber));
        printer.printMessage(4, "merchantId*", RedactionUtils.hashObject(this.merchantId, 1));
        printer.printString(5, "merchantName*", RedactionUtils.redactString(1, this.merchantName));
        printer.printList("balance", RedactionUtils.redactMessages(this.balance), 7);
        // The transactions list is printed under the name authorizationTransactions, at tag 8.
        printer.printList("authorizationTransactions", RedactionUtils.redactMessages(this.transactions), 8);
        sb.appendString("}");
    }

    @Override
    public final boolean readField(MessageReader messageReader, MinimizableView reader, int entityId) throws IOException {
        // Scalar tags overwrite their field. Tags 7 and 8 instead append to a list, so repeated
        // occurrences accumulate in the order read.
        if (entityId == 2) {
            this.walletId = (EntityId) messageReader.readMessage(reader);
        } else if (entityId != 3) {
            if (entityId != 4) {
                if (entityId != 5) {
                    if (entityId != 7) {
                        if (entityId != 8) {
                            // Any other tag returns false, leaving it to the caller.
                            return false;
                        }
                        if (this.transactions == null) {
                            this.transactions = new ArrayList<>();
                        }
                        this.transactions.add((WalletTransactionInfo) messageReader.readMessage(reader));
                    } else {
                        if (this.balance == null) {
                            this.balance = new ArrayList<>();
                        }
                        this.balance.add((Money) messageReader.readMessage(reader));
                    }
                } else {
                    this.merchantName = messageReader.readString();
                }
            } else {
                this.merchantId = (EntityId) messageReader.readMessage(reader);
            }
        } else {
            this.generationNumber = messageReader.readLong();
        }
        return true;
    }

    @Override
    public final String toString() {
        TextBuilder builder = new TextBuilder();
        appendTo(builder, Strategy.DEFAULT);
        return builder.toString();
    }
}
