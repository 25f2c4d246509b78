/*
 * A wallet trip availability answer holding a required tariff identifier, an optional wallet
 * identifier and an optional Money amount named insufficientMoney. writeTo emits type id 1012,
 * then the tariff under tag 2, the wallet under tag 3 and the amount under tag 4. It throws
 * MissingFieldException only for a null tariff. readField restores the same tags, and describe
 * hashes both identifiers while redacting the amount.
 */
package app.messages;

import util.FormatUtil;
import java.io.IOException;
import app.payment6.EntityId;
import app.payment6.Money;
import bindings.MinimizableView;
import printer.FieldPrinter;
import log.redact.RedactionUtils;
import proto.MessageReader;
import proto.MissingFieldException;
import proto.ProtoMessage;
import app.policy.Strategy;
import app.holder2.TaggedHolder;
import text.TextBuilder;

public final class WalletTripAvailabilityResult implements ProtoMessage {
	public EntityId tariffId;
	public Money insufficientMoney;
	public EntityId walletId;

	@Override public final boolean isComplete() {
		// Only tariffId is required; a result without a wallet or an amount is still complete.
		return this.tariffId != null;
	}

	@Override
	public final int getId() {
		return 1012;
	}

	@Override
	public final void writeTo(TaggedHolder writer, boolean typed, Class targetClass) throws IOException {
		if (targetClass != null && !targetClass.equals(WalletTripAvailabilityResult.class)) {
			throw new RuntimeException(
					FormatUtil.concat(String.valueOf(WalletTripAvailabilityResult.class), " does not extends ", String.valueOf(targetClass)));
		}

		writer.writeUInt32Field(1, 1012);
		Class<WalletTripAvailabilityResult> clazz = targetClass != null && targetClass.equals(WalletTripAvailabilityResult.class) ? null : targetClass;
		if (clazz == null) {
			if (this.tariffId != null) {
				writer.writeGroupField(2, typed, typed ? EntityId.class : null, this.tariffId);
				if (this.walletId != null) {
					// Optional fields are skipped when null, so the written order is always
					// tariff, then wallet, then amount, with any of the last two left out.
					writer.writeGroupField(3, typed, typed ? EntityId.class : null, this.walletId);
				}

				if (this.insufficientMoney != null) {
					writer.writeGroupField(4,
							typed, typed ? Money.class : null,
							this.insufficientMoney);
				}

			} else {
				// Only the type id has been written when this throws, since the tariff is the
				// first field.
				throw new MissingFieldException("WalletTripAvailabilityResult", "tariffId");
			}
		}
	}

	@Override
	public final void describe(TextBuilder builder, Strategy strategy) {
		builder.appendString("WalletTripAvailabilityResult{");
		if (!strategy.isReady()) {
			FieldPrinter printer = new FieldPrinter(5, builder, strategy);
			// Both identifiers are hashed the same way as the identifier in
			// ApiDeletePaymentAccountMessage, while the Money amount is redacted as a message.
			printer.printMessage(2, "tariffId*", RedactionUtils.hashObject(this.tariffId, 1));
			printer.printMessage(3, "walletId", RedactionUtils.hashObject(this.walletId, 1));
			printer.printMessage(4, "insufficientMoney", RedactionUtils.redactMessage(this.insufficientMoney));
		} else {
			builder.appendString("..");
		}

		builder.appendString("}");
	}

	@Override
	public final boolean readField(MessageReader reader, MinimizableView context, int tag) {
		switch (tag) {
			case 2 :
				this.tariffId = (EntityId) reader.readMessage(context);
				return true;
			case 3:
				// Each nested read is cast to its field's type, and repeated tags overwrite
				// earlier values.
				this.walletId = (EntityId) reader.readMessage(context);
				return true;
			case 4 :
				this.insufficientMoney = (Money) reader.readMessage(context);
				return true;
			default:
				return false;
		}
	}

	@Override
	public final String toString() {
		TextBuilder builder = new TextBuilder();
		this.describe(builder, Strategy.DEFAULT);
		return builder.toString();
	}

}
