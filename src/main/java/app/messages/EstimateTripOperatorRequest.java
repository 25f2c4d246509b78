/*
 * Describes a trip to be estimated. Pickup time and timezone offset are required; waypoints,
 * payment method types, vehicle and tariff types, a special price or discount, and an order id are
 * optional. writeTo emits the message id, then each field in id order, writing one repeated entry
 * per list element, skipping null optional fields and throwing MissingFieldException for a null
 * required one. readField works the other way: it creates each list lazily and appends to it as
 * repeated entries arrive, and it maps enum codes back to constants, turning unknown vehicle and
 * tariff codes into null. toDebugString and toString render the same fields through the redaction
 * helpers.
 */
package app.messages;

import app.payment6.EntityId;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import app.policy.Strategy;
import printer.FieldPrinter;
import proto.MessageReader;
import proto.MissingFieldException;
import proto.ProtoException;
import proto.ProtoMessage;
import log.redact.RedactionUtils;
import text.TextBuilder;
import bindings.MinimizableView;
import app.holder2.TaggedHolder;

public final class EstimateTripOperatorRequest implements ProtoMessage {
  /**
   * Raw list of GeoWaypoint values. Each element becomes its own field 1 entry, and the list stays
   * null until the first entry is read.
   */
  public ArrayList waypoints;
  public Long pickupTime;
  /**
   * Raw list of PaymentMethodType values, written as repeated int32 codes under field 3.
   */
  public ArrayList paymentMethodTypes;
  public Long timezoneOffset;
  public VehicleType vehicleType;
  public TariffType tariffType;
  public ApiSpecialTripPrice specialTripPrice;
  public ApiSpecialTripDiscount specialTripDiscount;
  public EntityId orderId;

  @Override
  public final boolean isComplete() {
    // Only these two fields are required; both lists and every nested message may be absent.
    return pickupTime != null && timezoneOffset != null;
  }

  @Override
  public final int getId() {
    return 1233;
  }

  @Override
  public final void writeTo(TaggedHolder holder, boolean skipId,
      Class messageClass) throws IOException {
    if (messageClass != null && !EstimateTripOperatorRequest.class.equals(messageClass))
      throw new RuntimeException(EstimateTripOperatorRequest.class + " does not extends "
          + messageClass);

    holder.writeUInt32Field(1, 1233);
    if (messageClass == null || EstimateTripOperatorRequest.class.equals(messageClass)) {
      Class currentClass = null;

      // A null list writes nothing, just like an empty one. Elements are written in list order,
      // which readField keeps by appending.
      if (waypoints != null) {
        Iterator iterator = waypoints.iterator();
        while (iterator.hasNext()) {
          holder.writeGroupField(1, skipId, skipId ? GeoWaypoint.class : currentClass, (GeoWaypoint) iterator.next());
        }
      }
      if (pickupTime == null)
        throw new MissingFieldException("ApiEstimateTripOperatorRequest", "pickupTime");
      holder.writeInt64Field(2, pickupTime);

      if (paymentMethodTypes != null) {
        Iterator iterator = paymentMethodTypes.iterator();
        while (iterator.hasNext()) {
          PaymentMethodType value = (PaymentMethodType) iterator.next();
          // Null elements are skipped, so a list holding one null and one value writes a single
          // field 3 entry.
          if (value != null)
            holder.writeInt32Field(3, value.code);
        }
      }
      if (timezoneOffset == null)
        throw new MissingFieldException("ApiEstimateTripOperatorRequest", "timezoneOffset");
      holder.writeInt64Field(4, timezoneOffset);

      // Optional enums are written as their code, and left out entirely when null.
      if (vehicleType != null)
        holder.writeInt32Field(5, vehicleType.code);

      if (tariffType != null)
        holder.writeInt32Field(6, tariffType.code);

      // Nested messages 7 to 9 are written only when present; with skipId their class is passed,
      // otherwise null.
      if (specialTripPrice != null)
        holder.writeGroupField(7, skipId, skipId ? ApiSpecialTripPrice.class : currentClass, specialTripPrice);

      if (specialTripDiscount != null)
        holder.writeGroupField(8, skipId, skipId ? ApiSpecialTripDiscount.class : currentClass, specialTripDiscount);

      if (orderId != null)
        holder.writeGroupField(9, skipId, skipId ? EntityId.class : currentClass, orderId);
    }
  }

  @Override
  public final void toDebugString(TextBuilder textBuilder,
      Strategy strategy) {
    // The label here and the names given to MissingFieldException use
    // ApiEstimateTripOperatorRequest rather than the class name.
    textBuilder.appendString("ApiEstimateTripOperatorRequest{");
    if (strategy.isReady()) textBuilder.appendString("..}");
    else {
      FieldPrinter fieldPrinter = new FieldPrinter(5,
          textBuilder, strategy);
      fieldPrinter.printMessages("waypoints", RedactionUtils.redactMessages(waypoints), 1);
      // Starred names mark the two fields isComplete requires.
      fieldPrinter.printValue("pickupTime*", 2, RedactionUtils.redactValue(1, pickupTime));
      fieldPrinter.printValues("paymentMethodTypes", RedactionUtils.redactList(paymentMethodTypes), 3);
      fieldPrinter.printValue("timezoneOffset*", 4, RedactionUtils.redactValue(1, timezoneOffset));
      fieldPrinter.printValue("vehicleType", 5, RedactionUtils.redactValue(1, vehicleType));
      fieldPrinter.printValue("tariffType", 6, RedactionUtils.redactValue(1, tariffType));
      fieldPrinter.printMessage(7, "specialTripPrice", RedactionUtils.redactMessage(specialTripPrice));
      fieldPrinter.printMessage(8, "specialTripDiscount", RedactionUtils.redactMessage(specialTripDiscount));
      // The order id is hashed, while the other nested messages go through redactMessage.
      fieldPrinter.printMessage(9, "orderId", RedactionUtils.hashObject(orderId, 1));
      textBuilder.appendString("}");
    }
  }

  @Override
  public final boolean readField(MessageReader reader,
      MinimizableView view, int fieldId) throws ProtoException {
    switch (fieldId) {
    case 1:
      {
        // The list is created on the first field 1 entry; every later entry appends, so repeated
        // fields build up rather than replace one another.
        if (waypoints == null) waypoints = new ArrayList();
        waypoints.add((GeoWaypoint) reader.readMessage(view));
        return true;
      }
    case 2:
      pickupTime = reader.readInt64();
      return true;
    case 3:
      {
        if (paymentMethodTypes == null) paymentMethodTypes = new ArrayList();
        // Each int32 code is converted through PaymentMethodType.fromCode and appended in the
        // order it arrives.
        paymentMethodTypes.add(PaymentMethodType.fromCode(reader.readInt32()));
        return true;
      }
    case 4:
      timezoneOffset = reader.readInt64();
      return true;
    case 5:
      {
        // unknown codes map to null
        VehicleType type = null;
        // Codes are not contiguous: 0 to 47, then 100 to 103, 200 to 203, 300 to 330, and 1000. So
        // 48 or 99 map to null, and a later field 5 entry overwrites an earlier one, even with
        // null.
        switch (reader.readInt32()) {
        case 0: type = VehicleType.ECONOMY; break;
        case 1: type = VehicleType.CLASSIC; break;
        case 2: type = VehicleType.BUSINESS; break;
        case 3: type = VehicleType.LUXURY; break;
        case 4: type = VehicleType.RICKSHAW; break;
        case 5: type = VehicleType.MOTO; break;
        case 6: type = VehicleType.TESLA; break;
        case 7: type = VehicleType.BLACK_CAR; break;
        case 8: type = VehicleType.BLACK_CAB; break;
        case 9: type = VehicleType.SUV; break;
        case 10: type = VehicleType.MINIVAN; break;
        case 11: type = VehicleType.VAN; break;
        case 12: type = VehicleType.BUS; break;
        case 13: type = VehicleType.LIMOUSINE; break;
        case 14: type = VehicleType.HELICOPTER; break;
        case 15: type = VehicleType.SPEED_BOAT; break;
        case 16: type = VehicleType.YACHT; break;
        case 17: type = VehicleType.TOW_TRUCK; break;
        case 18: type = VehicleType.AMBULANCE; break;
        case 19: type = VehicleType.PARATRANSIT; break;
        case 20: type = VehicleType.DELIVERY_TRUCK; break;
        case 21: type = VehicleType.MOTO_XL; break;
        case 22: type = VehicleType.COURIER; break;
        case 23: type = VehicleType.PEDICAB; break;
        case 24: type = VehicleType.TOW_TRUCK_SMALL; break;
        case 25: type = VehicleType.TOW_TRUCK_INDUSTRIAL; break;
        case 26: type = VehicleType.ELECTRIC_VEHICLE; break;
        case 27: type = VehicleType.GIRL_DRIVER; break;
        case 28: type = VehicleType.RORMORK; break;
        case 29: type = VehicleType.TESLA_MODEL_X; break;
        case 30: type = VehicleType.TESLA_MODEL_3; break;
        case 31: type = VehicleType.PICKUP_TRUCK; break;
        case 32: type = VehicleType.MICRO_BUS; break;
        case 33: type = VehicleType.EXCEPTIONAL; break;
        case 34: type = VehicleType.MERCEDES_MAYBACH; break;
        case 35: type = VehicleType.MERCEDES_V_CLASS; break;
        case 36: type = VehicleType.AIRPORT_TRANSFER; break;
        case 37: type = VehicleType.BUSINESS_JET; break;
        case 38: type = VehicleType.REFUELING; break;
        case 39: type = VehicleType.TRIPORTEUR_DOCKER; break;
        case 40: type = VehicleType.WITH_CHILD_SEAT; break;
        case 41: type = VehicleType.GARBAGE_TRUCK; break;
        case 42: type = VehicleType.COMMERCIAL_MINIBUS; break;
        case 43: type = VehicleType.CARGO_TRUCK; break;
        case 44: type = VehicleType.FLATBED_TRUCK; break;
        case 45: type = VehicleType.CONTAINER_TRUCK; break;
        case 46: type = VehicleType.OPEN_SIDED_TRUCK; break;
        case 47: type = VehicleType.OPEN_SIDED_TRUCK_WITH_TRAILER; break;
        case 100: type = VehicleType.HANDYMAN; break;
        case 101: type = VehicleType.PLUMBER; break;
        case 102: type = VehicleType.ELECTRICIAN; break;
        case 103: type = VehicleType.LOCKSMITH; break;
        case 200: type = VehicleType.DOCTOR; break;
        case 201: type = VehicleType.NURSE; break;
        case 202: type = VehicleType.MAID; break;
        case 203: type = VehicleType.BABYSITTER; break;
        case 300: type = VehicleType.LAWYER; break;
        case 301: type = VehicleType.INSURANCE_INSPECTOR; break;
        case 302: type = VehicleType.CLAIMS_ADJUSTER; break;
        case 303: type = VehicleType.BICYCLE; break;
        case 304: type = VehicleType.COMMERCIAL_MINIBUS_LONG; break;
        case 305: type = VehicleType.MEDIUM_CARGO_VAN; break;
        case 306: type = VehicleType.SMALL_CARGO_VAN; break;
        case 307: type = VehicleType.GOLF_CART; break;
        case 308: type = VehicleType.YACHT_LARGE; break;
        case 309: type = VehicleType.YACHT_MEDIUM; break;
        case 310: type = VehicleType.SIM_CARD; break;
        case 311: type = VehicleType.PET_FRIENDLY; break;
        case 312: type = VehicleType.BLACK_CAB_ELECTRIC; break;
        case 313: type = VehicleType.RICKSHAW_CARGO; break;
        case 314: type = VehicleType.RICKSHAW_DELIVERY; break;
        case 315: type = VehicleType.ECONOMY_YELLOW; break;
        case 316: type = VehicleType.MINIVAN_YELLOW; break;
        case 317: type = VehicleType.FLATBED_TOW_TRUCK; break;
        case 318: type = VehicleType.CLOSED_TRUCK_8_TONS_W_PEOPLE; break;
        case 319: type = VehicleType.CLOSED_TRUCK_5_TONS_W_PEOPLE; break;
        case 320: type = VehicleType.CLOSED_TRUCK_5_TONS; break;
        case 321: type = VehicleType.CLOSED_TRUCK_8_TONS; break;
        case 322: type = VehicleType.CLOSED_TRUCK_1_5_TONS; break;
        case 323: type = VehicleType.RANGER_UTV; break;
        case 324: type = VehicleType.JACUZZI_SPA_CLEANING; break;
        case 325: type = VehicleType.LARGE_POOL_CLEANING; break;
        case 326: type = VehicleType.POOL_CLEANING; break;
        case 327: type = VehicleType.MINIVAN_PINK; break;
        case 328: type = VehicleType.TESLA_MODEL_X_PINK; break;
        case 329: type = VehicleType.MERCEDES_MAYBACH_PINK; break;
        case 330: type = VehicleType.MERCEDES_MAYBACH_GRAY; break;
        case 1000: type = VehicleType.SPACESHIP; break;
        default: break;
        }
        vehicleType = type;
        return true;
      }
    case 6:
      {
        TariffType type = null;
        // Only 1 and 2 are known; 0 or any other code leaves tariffType null, replacing any
        // earlier value.
        switch (reader.readInt32()) {
        case 1: type = TariffType.PRECISE; break;
        case 2: type = TariffType.HOURLY; break;
        default: break;
        }
        tariffType = type;
        return true;
      }
    case 7:
      // Each nested message replaces any earlier value for the same id; the two are not merged.
      specialTripPrice = (ApiSpecialTripPrice) reader.readMessage(view);
      return true;
    case 8:
      specialTripDiscount = (ApiSpecialTripDiscount) reader.readMessage(view);
      return true;
    case 9:
      orderId = (EntityId) reader.readMessage(view);
      return true;
    // Unlisted ids return false and leave every field unchanged.
    default:
      return false;
    }
  }

  @Override
  public final String toString() {
    TextBuilder textBuilder = new TextBuilder();
    toDebugString(textBuilder, Strategy.DEFAULT);
    return textBuilder.toString();
  }
}
