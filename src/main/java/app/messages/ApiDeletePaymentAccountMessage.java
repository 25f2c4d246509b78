/*
 * A message carrying a single required payment account identifier, which it writes to a tagged
 * writer, reads back tag by tag and renders as text with the identifier hashed. writeTo emits type
 * id 1113 and then the identifier under tag 2. readField fills that field from tag 2, and
 * isComplete reports whether the field is set. toString and describe share one rendering path
 * driven by a Strategy.
 */
package app.messages;

import util.FormatUtil;
import java.io.IOException;
import app.payment6.EntityId;
import bindings.MinimizableView;
import format.MessageFormatter;
import log.redact.RedactionUtils;
import proto.MessageReader;
import proto.MissingFieldException;
import proto.ProtoMessage;
import app.policy.Decision;
import app.policy.Strategy;
import app.holder2.TaggedHolder;
import text.TextBuilder;

public final class ApiDeletePaymentAccountMessage implements ProtoMessage {
	
	public EntityId paymentAccountId;

	@Override public final boolean isComplete() {
		// Returns false exactly when writeTo would throw MissingFieldException for this field.
		return this.paymentAccountId != null;
	}

	@Override
	public final int getId() {
		return 1113;
	}

	@Override
	public final void writeTo(TaggedHolder writer, boolean typed, Class targetClass) throws IOException {
		// Only a null target or this exact class is accepted; any other class throws before
		// anything is written.
		if (targetClass != null && !targetClass.equals(ApiDeletePaymentAccountMessage.class)) {
			throw new RuntimeException(
					FormatUtil.concat(String.valueOf(ApiDeletePaymentAccountMessage.class), " does not extends ", String.valueOf(targetClass)));
		}

		writer.writeUInt32Field(1, 1113);
		// After the check above, the target can only be null or this class, so clazz is always
		// null here and the else branch below is never taken.
		Class<ApiDeletePaymentAccountMessage> clazz = targetClass != null && targetClass.equals(ApiDeletePaymentAccountMessage.class) ? null : targetClass;
		if (clazz == null) {
			if (this.paymentAccountId != null) {
				writer.writeGroupField(2,
						typed, typed ? EntityId.class : null,
						this.paymentAccountId);
				return;
			}

			throw new MissingFieldException("ApiDeletePaymentAccountMessage", "paymentAccountId");
		} else {
			return;
		}
	}

	@Override
	public final void describe(TextBuilder builder, Strategy strategy) {
		builder.appendString("ApiDeletePaymentAccountMessage{");
		if (!strategy.isReady()) {
			// The identifier is hashed rather than printed, and the strategy's decision for tag 2
			// chooses among hiding it, showing null, collapsing it to {..} or printing it nested.
			ProtoMessage hashed = RedactionUtils.hashObject(this.paymentAccountId, 1);
			Decision decision = strategy.forField(2);
			if (!decision.isHidden() && (hashed != null || decision.showsNull())) {
				builder.buffer.append("paymentAccountId*");
				builder.appendString("=");
				if (hashed == null) {
					builder.appendString("null");
				} else if (decision.isCollapsed()) {
					builder.appendString("{..}");
				} else {
					MessageFormatter.printNested(hashed, decision, builder);
				}
			}
		} else {
			// A ready strategy replaces the field content, giving
			// ApiDeletePaymentAccountMessage{..}.
			builder.appendString("..");
		}

		builder.appendString("}");
	}

	@Override
	public final boolean readField(MessageReader reader, MinimizableView context, int tag) {
		switch (tag) {
			case 2 :
				// A repeated tag 2 overwrites the earlier identifier, so the last one read wins.
				this.paymentAccountId = (EntityId) reader.readMessage(context);
				return true;
			default:
				// Unknown tags return false and leave the object unchanged.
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
