/*
 * A wallet top-up request that carries the wallet id, the payment account id, an amount and
 * optional raw request data, converted to and from a tagged field holder. writeTo writes the id
 * 1118 as field 1 and then writeFields, which writes the wallet id, the account id and the money
 * as group fields 2 to 4 and the data as bytes field 100. mergeField reads the same numbers back,
 * and appendTo prints the ids hashed and the money redacted. The class is not final, and the
 * exception message in writeTo names the runtime class.
 */
package app.messages;

import app.holder2.TaggedHolder;
import app.payment6.EntityId;
import app.policy.Strategy;
import printer.FieldPrinter;
import proto.MessageReader;
import proto.MissingFieldException;
import proto.ProtoMessage;
import util.FormatUtil;
import bindings.MinimizableView;
import java.io.IOException;
import log.redact.RedactionUtils;
import text.TextBuilder;

public class WalletTopUpRequest implements ProtoMessage {

    public ApiMoney money;
    public EntityId paymentAccountId;
    public byte[] requestData;
    public EntityId walletId;

    public WalletTopUpRequest() {
    }

    /**
     * The copy takes each field by reference, so both objects share the same ids, money and
     * requestData array.
     */
    public WalletTopUpRequest(WalletTopUpRequest walletTopUpRequest) {
        this.walletId = walletTopUpRequest.walletId;
        this.paymentAccountId = walletTopUpRequest.paymentAccountId;
        this.money = walletTopUpRequest.money;
        this.requestData = walletTopUpRequest.requestData;
    }

    /**
     * Sets the three required fields and leaves requestData null.
     */
    public WalletTopUpRequest(EntityId id, EntityId id2, ApiMoney apiMoney) {
        this.walletId = id;
        this.paymentAccountId = id2;
        this.money = apiMoney;
    }

    public void writeFields(TaggedHolder n, boolean z, Class<?> cls) throws IOException {
        // A null class or this exact class becomes null. Any other class makes writeFields write
        // nothing and throw nothing.
        Class<?> effectiveClass = cls != null && cls.equals(WalletTopUpRequest.class) ? null : cls;
        if (effectiveClass == null) {
            // The three required fields are checked in write order. For example, a null money
            // throws after fields 2 and 3 are already in the holder.
            EntityId entityId = this.walletId;
            if (entityId != null) {
                Class<?> cls2 = null;
                Class cls3 = !z ? null : EntityId.class;
                n.writeGroupField(2, z, cls3, entityId);
                EntityId entityId2 = this.paymentAccountId;
                if (entityId2 != null) {
                    Class cls4 = !z ? null : EntityId.class;
                    n.writeGroupField(3, z, cls4, entityId2);
                    ApiMoney apiMoney = this.money;
                    if (apiMoney != null) {
                        if (z) {
                            cls2 = ApiMoney.class;
                        }
                        n.writeGroupField(4, z, cls2, apiMoney);
                        byte[] bArr = this.requestData;
                        // requestData is optional. When null the message ends after field 4, and
                        // an empty array is still written.
                        if (bArr != null) {
                            n.writeBytesField(100, bArr);
                            return;
                        }
                        return;
                    }
                    throw new MissingFieldException("ApiWalletTopUpRequest", "money");
                }
                throw new MissingFieldException("ApiWalletTopUpRequest", "paymentAccountId");
            }
            throw new MissingFieldException("ApiWalletTopUpRequest", "walletId");
        }
    }

    @Override
    public boolean isInitialized() {
        // True only when all three of walletId, paymentAccountId and money are set.
        return (this.walletId == null || this.paymentAccountId == null || this.money == null) ? false : true;
    }

    @Override
    public int getId() {
        return 1118;
    }

    @Override
    public void writeTo(TaggedHolder n, boolean z, Class<?> cls) throws IOException {
        // Only a null class or exactly WalletTopUpRequest is written, even when the object is a
        // subclass instance.
        if (cls == null || cls.equals(WalletTopUpRequest.class)) {
            n.writeUInt32Field(1, 1118);
            writeFields(n, z, cls);
            return;
        }
        // getClass() reports the runtime class, so for a subclass the message names the subclass.
        throw new RuntimeException(FormatUtil.joinParts(String.valueOf(getClass()), " does not extends ", String.valueOf(cls)));
    }

    @Override
    public void appendTo(TextBuilder builder, Strategy strategy) {
        builder.appendString("ApiWalletTopUpRequest{");
        // A ready strategy prints only "ApiWalletTopUpRequest{..}".
        if (strategy.isReady()) {
            builder.appendString("..}");
            return;
        }
        FieldPrinter fieldPrinter = new FieldPrinter(5, builder, strategy);
        // The two ids are hashed and the money is redacted as a message. Asterisks mark the fields
        // that isInitialized requires.
        fieldPrinter.printField(2, "walletId*", RedactionUtils.hashObject(this.walletId, 1));
        fieldPrinter.printField(3, "paymentAccountId*", RedactionUtils.hashObject(this.paymentAccountId, 1));
        fieldPrinter.printField(4, "money*", RedactionUtils.redactMessage(this.money));
        // The byte data is printed through redactValue at level 1 under number 100.
        fieldPrinter.printValueField("requestData", 100, RedactionUtils.redactValue(1, this.requestData));
        builder.appendString("}");
    }

    @Override
    public boolean mergeField(MessageReader messageReader, MinimizableView minimizableView, int i) throws IOException {
        // Known numbers overwrite their field, so the last duplicate wins. An unknown number
        // returns false and changes nothing.
        if (i == 2) {
            this.walletId = (EntityId) messageReader.readMessage(minimizableView);
        } else if (i == 3) {
            this.paymentAccountId = (EntityId) messageReader.readMessage(minimizableView);
        } else if (i == 4) {
            this.money = (ApiMoney) messageReader.readMessage(minimizableView);
        } else if (i != 100) {
            return false;
        } else {
            this.requestData = messageReader.readBytes();
        }
        return true;
    }

    @Override
    public String toString() {
        TextBuilder textBuilder = new TextBuilder();
        appendTo(textBuilder, Strategy.DEFAULT);
        return textBuilder.toString();
    }
}
