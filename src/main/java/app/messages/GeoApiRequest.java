/*
 * Message with id 686 carrying a required map-service enum, an optional locale string and a flag.
 * writeTo sends them by tag through TaggedHolder, and readField restores them one tag at a time.
 * isInitialized, the MissingFieldException in writeTo and the asterisk label in appendTo all treat
 * geoService as the one required field. locale is left out when null, and kill is left out when
 * false.
 */
package app.messages;

import app.holder2.TaggedHolder;
import app.payment6.MapApiType;
import app.policy.Strategy;
import bindings.MinimizableView;
import format.MessageFormatter;
import java.io.IOException;
import printer.FieldPrinter;
import log.redact.RedactionUtils;
import proto.MissingFieldException;
import proto.MessageReader;
import proto.ProtoMessage;
import text.TextBuilder;

public final class GeoApiRequest implements ProtoMessage {

	public MapApiType geoService;

	public String locale;

	public boolean kill;


	@Override
	public final boolean isInitialized() {
		if (geoService == null) {
			return false;
		}
		return true;
	}

	@Override
	public final int getId() {
		return 686;
	}

	@Override
	public final void writeTo(TaggedHolder output, boolean lite, Class holderClass) throws IOException {
		// Only a null holderClass or this exact class gets past this check; any other class
		// throws. After the reset below, holderClass is therefore always null and the field block
		// always runs.
		if (holderClass != null && !holderClass.equals(GeoApiRequest.class)) {
			throw new RuntimeException(GeoApiRequest.class+" does not extends "+holderClass);
		}
		// Field 1 carries the same number getId returns, and it is written before any data field.
		output.writeUInt32Field(1, 686);
		if (holderClass != null && holderClass.equals(GeoApiRequest.class)) {
			holderClass = null;
		}
		if (holderClass == null) {
			if (geoService != null) {
				output.writeInt32Field(2, geoService.code);
			} else {
				throw new MissingFieldException("GeoApiRequest", "geoService");
			}
			if (locale != null) {
				output.writeStringField(3, locale);
			}
			// A false flag is never written, so tag 4 appears only when kill is true; otherwise
			// readField leaves the default false.
			if (kill) {
				output.writeBoolField(4, kill);
			}
		}
	}

	@Override
	public final void appendTo(TextBuilder tb, Strategy strategy) {
		tb.appendString("GeoApiRequest{");
		if (strategy.isReady()) {
			tb.appendString("..}");
			return;
		}

		FieldPrinter fp = new FieldPrinter(5, tb, strategy);
		fp.printValueField("geoService*", 2, RedactionUtils.redactValue(1, geoService));
		fp.printStringField(3, "locale", RedactionUtils.redactString(1, locale));
		MessageFormatter.printBool(kill, 1, fp, 4, "kill");

		tb.appendString("}");
	}

	@Override
	public final boolean readField(MessageReader reader, MinimizableView keysPool, int tag) throws IOException {
		switch(tag) {
		case 2: {
			this.geoService = MapApiType.fromCode(reader.readInt32());
			break;
		}
		case 3: {
			this.locale = reader.readString();
			break;
		}
		case 4: {
			this.kill = reader.readBool();
			break;
		}
		// Tag 1 and any tag other than 2, 3 or 4 end here, returning false without touching any
		// field.
		default: {
			return false;
		}
		}
		return true;
	}

	@Override
	public final String toString() {
		TextBuilder tb = new TextBuilder();
		appendTo(tb, Strategy.DEFAULT);
		return tb.toString();
	}

	
}
