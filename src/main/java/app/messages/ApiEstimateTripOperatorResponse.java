/*
 * Holds a response made of two repeated message lists, routes and per-tariff trip estimations. It
 * converts them to and from the tagged wire form and to redacted text. writeTo emits the message
 * id 1234 under tag 1, then writes each list element as a group field. readField is called once
 * per incoming field and appends each decoded element to its list, creating the list on first use.
 * isInitialized is always true because neither list is required, and null lists are skipped on
 * write.
 */
package app.messages;

import app.holder2.TaggedHolder;
import java.io.IOException;
import java.util.ArrayList;
import log.redact.RedactionUtils;
import printer.FieldPrinter;
import proto.MessageReader;
import proto.ProtoMessage;
import app.policy.Strategy;
import text.TextBuilder;
import bindings.MinimizableView;

public final class ApiEstimateTripOperatorResponse implements ProtoMessage {

	public ApiEstimateTripOperatorResponse() {
	}

	// repeated ApiGeoRoute estimationRoutes = 1;
	public ArrayList<ApiGeoRoute> estimationRoutes;

	// repeated ApiTripEstimation allTariffsTripEstimations = 3;
	public ArrayList<ApiTripEstimation> allTariffsTripEstimations;

	@Override
	public final boolean isInitialized() {
		return true;
	}

	@Override
	public final int getId() {
		return 1234;
	}

	@Override
	public final void writeTo(TaggedHolder holder2, boolean direct, Class superClass) throws IOException {
		// Only a null superClass or this exact class is accepted; any other class aborts before
		// anything is written.
		if (superClass != null && !superClass.equals(ApiEstimateTripOperatorResponse.class)) {
			throw new RuntimeException(String.valueOf(ApiEstimateTripOperatorResponse.class) + " does not extends " + String.valueOf(superClass));
		}
		holder2.writeUInt32Field(1, 1234);
		Class superSuperClass = null;
		if (superClass == null || !superClass.equals(ApiEstimateTripOperatorResponse.class)) {
			superSuperClass = superClass;
		}
		// Given the check above, superSuperClass is always null here, so every call that passes
		// the check writes the list fields.
		if (superSuperClass == null) {
			if (estimationRoutes != null) {
				for (ApiGeoRoute item : estimationRoutes) {
					// When direct is false, the element class is passed as null instead of
					// ApiGeoRoute.class.
					holder2.writeGroupField(1, direct, direct ? ApiGeoRoute.class : null, item);
				}
			}
			if (allTariffsTripEstimations != null) {
				for (ApiTripEstimation item : allTariffsTripEstimations) {
					holder2.writeGroupField(3, direct, direct ? ApiTripEstimation.class : null, item);
				}
			}
		}
	}

	@Override
	public final void appendTo(TextBuilder sb, Strategy policy) {
		sb.appendString("ApiEstimateTripOperatorResponse{");
		// When the policy reports ready, the text is cut short with a literal "..}" and no field
		// is printed.
		if (policy.isReady()) {
			sb.appendString("..}");
			return;
		}
		FieldPrinter printer = new FieldPrinter(5, sb, policy);
		{
			printer.printList("estimationRoutes", RedactionUtils.forList(estimationRoutes), 1);
		}
		{
			printer.printList("allTariffsTripEstimations", RedactionUtils.forList(allTariffsTripEstimations), 3);
		}
		sb.appendString("}");
	}

	@Override
	public final boolean readField(MessageReader messageReader, MinimizableView view, int typeId) {
		// Returns false for any tag other than 1 and 3; a repeated tag appends one more element
		// rather than replacing the list.
		switch (typeId) {
			case 1:
				if (estimationRoutes == null) {
					estimationRoutes = new ArrayList<ApiGeoRoute>();
				}
				estimationRoutes.add((ApiGeoRoute) messageReader.readMessage(view));
			return true;
			case 3:
				if (allTariffsTripEstimations == null) {
					allTariffsTripEstimations = new ArrayList<ApiTripEstimation>();
				}
				allTariffsTripEstimations.add((ApiTripEstimation) messageReader.readMessage(view));
			return true;
		}
		return false;
	}

	@Override
	public final String toString() {
		text.TextBuilder sb = new text.TextBuilder();
		appendTo(sb, app.policy.Strategy.DEFAULT);
		return sb.toString();
	}
}
