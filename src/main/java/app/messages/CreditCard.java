/*
 * Holds a payment card record as a tagged message built on ExtendableMessage. writeTo writes the
 * class ID as field 1 and calls writeFields, which first lets the superclass write its own fields
 * and then adds this class's tags 6 to 42. mergeField handles the same tags and passes any other
 * tag to the superclass, while appendFields prints the superclass part before this class's
 * redacted fields. Nested messages and the StringEntry list are written as group fields.
 */
package app.messages;

import app.payment6.EntityId;
import app.payment6.Money;
import app.payment6.StringEntry;
import policy.PrintStrategy;
import app.holder2.TaggedHolder;
import bindings.MinimizableView;
import format.MessageFormatter;
import printer.FieldPrinter;
import log.redact.RedactionUtils;
import proto.MessageReader;
import text.TextBuilder;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

public final class CreditCard
extends ExtendableMessage {

	public static final int ID = 159;

	@Override
	public int getId() { return ID; }

	public String cvv;
	public String token;
	public String customerId;
	public EntityId profileId;

	public String oldExpireYear;
	public String oldExpireMonth;
	public String cardTypeName;
	public ArrayList<StringEntry> additionalData;
	public User user;
	public boolean is3dsUsed;
	public String externalResponse;
	public String card3dsPageBody;
	public EntityId accountId;
	public Money voidMoney;
	public Money refundMoney;

	public EntityId obsoleteWalletId;

	public byte[] responseData;

	@Override
	public void writeFields(TaggedHolder writer, boolean oneType,
			Class type)
		throws IOException {
			// Naming this exact class means write everything, so type becomes null; any other
			// non-null type is passed on to the superclass and, back here, stops this class's
			// fields from being written.
			if ((type != null) && (type.equals(CreditCard.class))) {
				type = null;
			}
			super.writeFields(writer, oneType, type);
			if (type != null) return;
			if (cvv != null) {
				writer.writeStringField(6, cvv);
			}
			if (token != null) {
				writer.writeStringField(7, token);
			}
			if (customerId != null) {
				writer.writeStringField(8, customerId);
			}
			// With oneType true the group field gets EntityId.class as its class hint, and with
			// false the hint is null; every nested field below makes the same choice except user.
			if (profileId != null) {
				writer.writeGroupField(12, oneType,
						oneType ? EntityId.class : null, profileId);
			}
			if (oldExpireYear != null) {
				writer.writeStringField(21, oldExpireYear);
			}
			if (oldExpireMonth != null) {
				writer.writeStringField(22, oldExpireMonth);
			}
			if (cardTypeName != null) {
				writer.writeStringField(24, cardTypeName);
			}
			if (additionalData != null) {
				// Each entry becomes its own field 30 in list order; an empty list writes nothing,
				// the same as a null one.
				Iterator it = additionalData.iterator();

				while (it.hasNext()) {
					StringEntry val = (StringEntry) it.next();
					writer.writeGroupField(30, oneType,
							oneType ? StringEntry.class : null, val);
				}
			}

			if (user != null) {
				// Unlike the other nested fields, user is always written with a null class hint,
				// whatever oneType is.
				writer.writeGroupField(31, oneType,
						null, user);
			}
			if (is3dsUsed) {
				writer.writeBoolField(32, is3dsUsed);
			}
			if (externalResponse != null) {
				writer.writeStringField(33, externalResponse);
			}
			if (card3dsPageBody != null) {
				writer.writeStringField(34, card3dsPageBody);
			}
			if (accountId != null) {
				writer.writeGroupField(35, oneType,
						oneType ? EntityId.class : null, accountId);
			}
			if (voidMoney != null) {
				writer.writeGroupField(36, oneType, oneType ? Money.class : null, voidMoney);
			}
			if (refundMoney != null) {
				writer.writeGroupField(37, oneType, (oneType) ? Money.class : null, refundMoney);
			}
			if (obsoleteWalletId != null) {
				writer.writeGroupField(40, oneType, (oneType) ? EntityId.class : null, obsoleteWalletId);
			}
			if (responseData != null) {
				// The byte array is handed to the writer as it stands; a zero-length array is
				// still written because only null is skipped.
				writer.writeBytesField(42, responseData);
			}
		}

	@Override
	public void writeTo(TaggedHolder writer, boolean oneType, Class type)
		throws IOException {
			// A non-null type other than CreditCard is handled entirely by the superclass, so no
			// CreditCard ID or fields are written; null or CreditCard.class write the ID and then
			// all fields.
			if ((type != null) && (!type.equals(CreditCard.class))) {
				super.writeTo(writer, oneType, type);
			} else {
				writer.writeUInt32Field(1, CreditCard.ID);
				writeFields(writer, oneType, type);
			}
		}

	@Override
	public void appendFields(TextBuilder sb, PrintStrategy policy) {
		sb.appendString("CreditCard{");
		if (policy.isReady()) {
			sb.appendString("..}");
			return;
		}
		// The superclass fields print inside the CreditCard{ prefix, before a printer for this
		// class's own fields is created.
		super.appendFields(sb, policy);
		FieldPrinter printer = MessageFormatter.createPrinter(sb, ", ", sb, policy);
		// Card secrets and raw responses use redaction level 3 and plain descriptive strings use
		// level 1, while the three EntityId fields are replaced by hashObject output instead of
		// being printed.
		printer.printString(6, "cvv", RedactionUtils.redactString(3, cvv));
		printer.printString(7, "token", RedactionUtils.redactString(3, token));
		printer.printString(8, "customerId", RedactionUtils.redactString(1, customerId));
		printer.printObject(12, "profileId", RedactionUtils.hashObject(profileId, 1));
		printer.printString(21, "oldExpireYear", RedactionUtils.redactString(1, oldExpireYear));
		printer.printString(22, "oldExpireMonth", RedactionUtils.redactString(1, oldExpireMonth));
		printer.printString(24, "cardTypeName", RedactionUtils.redactString(1, cardTypeName));
		printer.printList("additionalData", RedactionUtils.redactMessages(additionalData), 30);
		printer.printObject(31, "user", RedactionUtils.redactMessage(user));
		MessageFormatter.printBool(is3dsUsed, 1, printer, 32, "is3dsUsed");
		printer.printString(33, "externalResponse", RedactionUtils.redactString(3, externalResponse));
		printer.printString(34, "card3dsPageBody", RedactionUtils.redactString(3, card3dsPageBody));
		printer.printObject(35, "accountId", RedactionUtils.hashObject(accountId, 1));
		printer.printObject(36, "voidMoney", RedactionUtils.redactMessage(voidMoney));
		printer.printObject(37, "refundMoney", RedactionUtils.redactMessage(refundMoney));
		printer.printObject(40, "obsoleteWalletId", RedactionUtils.hashObject(obsoleteWalletId, 1));
		printer.printValue("responseData", 42, RedactionUtils.redactValue(3, responseData));
		sb.appendString("}");
	}

	@Override
	public boolean mergeField(MessageReader reader, MinimizableView context,
			int tag)
		throws IOException {
			switch (tag) {
				case 6:
					 this.cvv = reader.readString();
					break;
				case 7:
					 this.token = reader.readString();
					break;
				case 8:
					 this.customerId = reader.readString();
					break;
				case 12:
					 this.profileId = ((EntityId) reader.readMessage(context));
					break;
				case 21:
					 this.oldExpireYear = reader.readString();
					break;
				case 22:
					 this.oldExpireMonth = reader.readString();
					 break;
				case 24:
					 this.cardTypeName = reader.readString();
					 break;
				case 30:
					// The list is created on the first tag 30, so a message with no entries
					// decodes with additionalData null rather than empty; each further tag 30
					// appends, keeping wire order.
					if (this.additionalData == null) {
						this.additionalData =new ArrayList();
					}
					this.additionalData.add((StringEntry) reader.readMessage(context));
					break;
				case 31:
					this.user = ((User) reader.readMessage(context));
					break;
				case 32:
					this.is3dsUsed = reader.readBoolean();
					break;
				case 33:
					this.externalResponse = reader.readString();
					break;
				case 34:
					this.card3dsPageBody = reader.readString();
					break;
				case 35:
					this.accountId = ((EntityId) reader.readMessage(context));
					break;
				case 36:
					this.voidMoney = ((Money) reader.readMessage(context));
					break;
				case 37:
					this.refundMoney = ((Money) reader.readMessage(context));
					break;
				case 40:
					this.obsoleteWalletId = ((EntityId) reader.readMessage(context));
					break;
				case 42:
					this.responseData = reader.readBytes();
					break;
				// Tags not handled here go to the superclass and its result is returned; every
				// handled tag breaks out to return true.
				default:
					return super.mergeField(reader, context, tag);

			}
			return true;
		}

	@Override
	public String toString() {
		TextBuilder sb = new TextBuilder();
		appendFields(sb, PrintStrategy.DEFAULT);
		return sb.toString();
	}
}
