/*
 * A route response holding a required availability flag, two lists of locations and an optional
 * assignment error. writeTo emits type id 291, then the flag under tag 2, each metered location
 * under tag 3, each prefiltered location under tag 4 and the error code under tag 5. Only a null
 * flag throws. readField rebuilds each list one element per tag occurrence, creating the list on
 * first use, and maps error codes 1 to 4 back to AssignmentError constants. describe prints the
 * flag, both lists and the error.
 */
package app.messages;

import util.FormatUtil;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import app.payment6.Location2;
import bindings.MinimizableView;
import printer.FieldPrinter;
import log.redact.RedactionUtils;
import proto.MessageReader;
import proto.MissingFieldException;
import proto.ProtoException;
import proto.ProtoMessage;
import app.policy.Strategy;
import app.holder2.TaggedHolder;
import text.TextBuilder;

public final class RoutePointsResponse implements ProtoMessage {
	
	/**
	 * Raw lists of Location2 that stay null until a matching tag is read or a list is assigned;
	 * writeTo treats null like an empty list.
	 */
	public ArrayList meteredLocations;
	public ArrayList prefilteredLocations;
	public AssignmentError error;
	public Boolean routeAvailable;

	@Override public final boolean isComplete() {
		// Only the flag is required; null or empty lists and a null error still count as complete.
		return this.routeAvailable != null;
	}

	@Override
	public final int getId() {
		return 291;
	}

	@Override
	public final void writeTo(TaggedHolder writer, boolean typed, Class targetClass) throws IOException {
		if (targetClass != null && !targetClass.equals(RoutePointsResponse.class)) {
			throw new RuntimeException(
					FormatUtil.concat(String.valueOf(RoutePointsResponse.class), " does not extends ", String.valueOf(targetClass)));
		}

		writer.writeUInt32Field(1, 291);
		// own fields are written only when no other target class remains
		Class<RoutePointsResponse> clazz = targetClass != null && targetClass.equals(RoutePointsResponse.class) ? null : targetClass;
		if (clazz == null) {
			if (this.routeAvailable != null) {
				writer.writeBoolField(2, this.routeAvailable);
				// Null and empty lists both write nothing, so a reader cannot tell them apart and
				// readField leaves the list null.
				if (this.meteredLocations != null) {
					Iterator locIter = this.meteredLocations.iterator();

					while (locIter.hasNext()) {
						// Elements are cast to Location2, so any other object in the list throws
						// ClassCastException after the earlier elements were already written.
						Location2 loc = (Location2) locIter.next();
						writer.writeGroupField(3,
								typed, typed ? Location2.class : null,
								loc);
					}

				}
				if (this.prefilteredLocations != null) {
					Iterator locIter = this.prefilteredLocations.iterator();

					while (locIter.hasNext()) {
						Location2 loc = (Location2) locIter.next();
						writer.writeGroupField(4,
								typed, typed ? Location2.class : null,
								loc);
					}

				}
				if (this.error != null) {
					// The error is written as its code; readField maps codes 1 to 4 back, so code
					// 2, for example, returns as DRIVER_NOT_ASSIGNED.
					writer.writeInt32Field(5, this.error.code);
				}
				return;
			}

			throw new MissingFieldException("RoutePointsResponse", "routeAvailable");
		} else {
			return;
		}
	}

	@Override
	public final void describe(TextBuilder builder, Strategy strategy) {
		builder.appendString("RoutePointsResponse{");
		if (!strategy.isReady()) {
			FieldPrinter printer = new FieldPrinter(5, builder, strategy);
			printer.printValue("routeAvailable*", 2, RedactionUtils.redactValue(1, this.routeAvailable));
			printer.printList("meteredLocations", RedactionUtils.redactMessages(this.meteredLocations), 3);
			printer.printList("prefilteredLocations", RedactionUtils.redactMessages(this.prefilteredLocations), 4);
			printer.printValue("error", 5, RedactionUtils.redactValue(1, this.error));
		} else {
			builder.appendString("..");
		}

		builder.appendString("}");
	}

	@Override
	public final boolean readField(MessageReader reader, MinimizableView context, int tag) throws ProtoException {
		switch (tag) {
			case 2 :
				this.routeAvailable = reader.readBool();
				return true;
			case 3:
				if (this.meteredLocations == null) {
					// Each tag 3 occurrence appends one location, so two tag 3 entries yield a
					// two-element list in stream order.
					this.meteredLocations = new ArrayList();
				}

				this.meteredLocations.add((Location2) reader.readMessage(context));
				return true;
			case 4 :
				if (this.prefilteredLocations == null) {
					this.prefilteredLocations = new ArrayList();
				}

				this.prefilteredLocations.add((Location2) reader.readMessage(context));
				return true;
			case 5 : {
				AssignmentError error2;
				switch (reader.readInt32()) {
					case 1:
						error2 = AssignmentError.COMPANY_NOT_MATCH;
						break;
					case 2:
						error2 = AssignmentError.DRIVER_NOT_ASSIGNED;
						break;
					case 3:
						error2 = AssignmentError.ORDER_NOT_BEEN_STARTED_YET;
						break;
					case 4:
						error2 = AssignmentError.ORDER_NOT_FOUND;
						break;
					default:
						// Codes outside 1 to 4, such as 0, leave error null, the same as if tag 5
						// were absent.
						error2 = null;
				}

				this.error = error2;
				return true;
			}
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
