/*
 * Service and vehicle kinds, each tied to a fixed integer code, with fromCode and fromInt turning
 * a code back into a constant or null. Codes fall into separate ranges: 0 to 47 without gaps, 100
 * to 103, 200 to 203, 300 to 330, and the single code 1000. The lookup is a hand-written switch
 * that does not read the code field, so it must be kept in step with the constants.
 */
package app.payment6;

public enum VehicleType {
  /**
   * The first range starts here at 0 and runs without gaps to 47.
   */
  ECONOMY(0),
  CLASSIC(1),
  BUSINESS(2),
  LUXURY(3),
  RICKSHAW(4),
  MOTO(5),
  TESLA(6),
  BLACK_CAR(7),
  BLACK_CAB(8),
  SUV(9),
  MINIVAN(10),
  VAN(11),
  BUS(12),
  LIMOUSINE(13),
  HELICOPTER(14),
  SPEED_BOAT(15),
  YACHT(16),
  TOW_TRUCK(17),
  AMBULANCE(18),
  PARATRANSIT(19),
  DELIVERY_TRUCK(20),
  MOTO_XL(21),
  COURIER(22),
  PEDICAB(23),
  TOW_TRUCK_SMALL(24),
  TOW_TRUCK_INDUSTRIAL(25),
  ELECTRIC_VEHICLE(26),
  GIRL_DRIVER(27),
  RORMORK(28),
  TESLA_MODEL_X(29),
  TESLA_MODEL_3(30),
  PICKUP_TRUCK(31),
  MICRO_BUS(32),
  EXCEPTIONAL(33),
  MERCEDES_MAYBACH(34),
  MERCEDES_V_CLASS(35),
  AIRPORT_TRANSFER(36),
  BUSINESS_JET(37),
  REFUELING(38),
  TRIPORTEUR_DOCKER(39),
  WITH_CHILD_SEAT(40),
  GARBAGE_TRUCK(41),
  COMMERCIAL_MINIBUS(42),
  CARGO_TRUCK(43),
  FLATBED_TRUCK(44),
  CONTAINER_TRUCK(45),
  OPEN_SIDED_TRUCK(46),
  OPEN_SIDED_TRUCK_WITH_TRAILER(47),
  /**
   * Codes jump from 47 to 100 here; 48 to 99 belong to no constant, and fromCode returns null for
   * them.
   */
  HANDYMAN(100),
  PLUMBER(101),
  ELECTRICIAN(102),
  LOCKSMITH(103),
  /**
   * Another gap: 104 to 199 are unused, and this range runs from 200 to 203.
   */
  DOCTOR(200),
  NURSE(201),
  MAID(202),
  BABYSITTER(203),
  /**
   * Codes 204 to 299 are unused; this range runs without gaps from 300 to 330.
   */
  LAWYER(300),
  INSURANCE_INSPECTOR(301),
  CLAIMS_ADJUSTER(302),
  BICYCLE(303),
  COMMERCIAL_MINIBUS_LONG(304),
  MEDIUM_CARGO_VAN(305),
  SMALL_CARGO_VAN(306),
  GOLF_CART(307),
  YACHT_LARGE(308),
  YACHT_MEDIUM(309),
  SIM_CARD(310),
  PET_FRIENDLY(311),
  BLACK_CAB_ELECTRIC(312),
  RICKSHAW_CARGO(313),
  RICKSHAW_DELIVERY(314),
  ECONOMY_YELLOW(315),
  MINIVAN_YELLOW(316),
  FLATBED_TOW_TRUCK(317),
  CLOSED_TRUCK_8_TONS_W_PEOPLE(318),
  CLOSED_TRUCK_5_TONS_W_PEOPLE(319),
  CLOSED_TRUCK_5_TONS(320),
  CLOSED_TRUCK_8_TONS(321),
  CLOSED_TRUCK_1_5_TONS(322),
  RANGER_UTV(323),
  JACUZZI_SPA_CLEANING(324),
  LARGE_POOL_CLEANING(325),
  POOL_CLEANING(326),
  MINIVAN_PINK(327),
  TESLA_MODEL_X_PINK(328),
  MERCEDES_MAYBACH_PINK(329),
  MERCEDES_MAYBACH_GRAY(330),
  /**
   * The only code above 330; fromCode tests for it before any switch.
   */
  SPACESHIP(1000);

  /**
   * Each constant's code is unique, and fromCode maps every one back to its constant. A new
   * constant needs a matching case there, or looking up its code will return null even though the
   * constant exists.
   */
  public final int code;

  VehicleType(int c) {
    code = c;
  }

  /**
   * Searches the ranges in turn through nested defaults. For example, fromCode(202) misses cases 0
   * to 47, falls to the 100 to 103 switch, misses again, and matches MAID in the 200 to 203
   * switch. A value in no range, such as -1, 48, 104 or 331, ends at the innermost default and
   * returns null.
   */
  public static VehicleType fromCode(int value) {
    // Handled ahead of the switches because 1000 sits in none of the four ranges.
    if (value == 1000) return SPACESHIP;
    switch (value) {
      case 0:
        return ECONOMY;
      case 1:
        return CLASSIC;
      case 2:
        return BUSINESS;
      case 3:
        return LUXURY;
      case 4:
        return RICKSHAW;
      case 5:
        return MOTO;
      case 6:
        return TESLA;
      case 7:
        return BLACK_CAR;
      case 8:
        return BLACK_CAB;
      case 9:
        return SUV;
      case 10:
        return MINIVAN;
      case 11:
        return VAN;
      case 12:
        return BUS;
      case 13:
        return LIMOUSINE;
      case 14:
        return HELICOPTER;
      case 15:
        return SPEED_BOAT;
      case 16:
        return YACHT;
      case 17:
        return TOW_TRUCK;
      case 18:
        return AMBULANCE;
      case 19:
        return PARATRANSIT;
      case 20:
        return DELIVERY_TRUCK;
      case 21:
        return MOTO_XL;
      case 22:
        return COURIER;
      case 23:
        return PEDICAB;
      case 24:
        return TOW_TRUCK_SMALL;
      case 25:
        return TOW_TRUCK_INDUSTRIAL;
      case 26:
        return ELECTRIC_VEHICLE;
      case 27:
        return GIRL_DRIVER;
      case 28:
        return RORMORK;
      case 29:
        return TESLA_MODEL_X;
      case 30:
        return TESLA_MODEL_3;
      case 31:
        return PICKUP_TRUCK;
      case 32:
        return MICRO_BUS;
      case 33:
        return EXCEPTIONAL;
      case 34:
        return MERCEDES_MAYBACH;
      case 35:
        return MERCEDES_V_CLASS;
      case 36:
        return AIRPORT_TRANSFER;
      case 37:
        return BUSINESS_JET;
      case 38:
        return REFUELING;
      case 39:
        return TRIPORTEUR_DOCKER;
      case 40:
        return WITH_CHILD_SEAT;
      case 41:
        return GARBAGE_TRUCK;
      case 42:
        return COMMERCIAL_MINIBUS;
      case 43:
        return CARGO_TRUCK;
      case 44:
        return FLATBED_TRUCK;
      case 45:
        return CONTAINER_TRUCK;
      case 46:
        return OPEN_SIDED_TRUCK;
      case 47:
        return OPEN_SIDED_TRUCK_WITH_TRAILER;
      // Values outside 0 to 47 drop into a second switch for 100 to 103.
      default:
        switch (value) {
          case 100:
            return HANDYMAN;
          case 101:
            return PLUMBER;
          case 102:
            return ELECTRICIAN;
          case 103:
            return LOCKSMITH;
          // Values still unmatched try 200 to 203, then 300 to 330 below.
          default:
            switch (value) {
              case 200:
                return DOCTOR;
              case 201:
                return NURSE;
              case 202:
                return MAID;
              case 203:
                return BABYSITTER;
              default:
                switch (value) {
                  case 300:
                    return LAWYER;
                  case 301:
                    return INSURANCE_INSPECTOR;
                  case 302:
                    return CLAIMS_ADJUSTER;
                  case 303:
                    return BICYCLE;
                  case 304:
                    return COMMERCIAL_MINIBUS_LONG;
                  case 305:
                    return MEDIUM_CARGO_VAN;
                  case 306:
                    return SMALL_CARGO_VAN;
                  case 307:
                    return GOLF_CART;
                  case 308:
                    return YACHT_LARGE;
                  case 309:
                    return YACHT_MEDIUM;
                  case 310:
                    return SIM_CARD;
                  case 311:
                    return PET_FRIENDLY;
                  case 312:
                    return BLACK_CAB_ELECTRIC;
                  case 313:
                    return RICKSHAW_CARGO;
                  case 314:
                    return RICKSHAW_DELIVERY;
                  case 315:
                    return ECONOMY_YELLOW;
                  case 316:
                    return MINIVAN_YELLOW;
                  case 317:
                    return FLATBED_TOW_TRUCK;
                  case 318:
                    return CLOSED_TRUCK_8_TONS_W_PEOPLE;
                  case 319:
                    return CLOSED_TRUCK_5_TONS_W_PEOPLE;
                  case 320:
                    return CLOSED_TRUCK_5_TONS;
                  case 321:
                    return CLOSED_TRUCK_8_TONS;
                  case 322:
                    return CLOSED_TRUCK_1_5_TONS;
                  case 323:
                    return RANGER_UTV;
                  case 324:
                    return JACUZZI_SPA_CLEANING;
                  case 325:
                    return LARGE_POOL_CLEANING;
                  case 326:
                    return POOL_CLEANING;
                  case 327:
                    return MINIVAN_PINK;
                  case 328:
                    return TESLA_MODEL_X_PINK;
                  case 329:
                    return MERCEDES_MAYBACH_PINK;
                  case 330:
                    return MERCEDES_MAYBACH_GRAY;
                  // null, not an exception, signals an unknown code, so callers must test the
                  // result.
                  default:
                    return null;
                }
            }
        }
    }
  }

  /** fromCode under the name CompanyServiceInfo and FixedPriceFaresListRequest read with. */
  public static VehicleType fromInt(int value) {
    // Adds nothing to fromCode, so unknown codes give null here too.
    return fromCode(value);
  }
}
