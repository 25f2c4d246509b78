/*
 * Lists order states with signed integer codes. Negative codes are cancellations, zero is
 * DISPOSED, and positive codes from 10 to 110 cover the active and finished stages. fromValue
 * turns a code back into its constant and returns null for any code not listed.
 */
package app.payment6;

public enum OrderStatus {
    CANCELLED_BY_DISPATCHER(-1),
    CANCELLED_BY_DRIVER(-2),
    CANCELLED_NO_PASSENGER(-3),
    OBSOLETE_CANCELLED_PASSENGER_OUT_OF_CONDITION(-4),
    CANCELLED_DECIDED_NOT_TO_GO(-5),
    CANCELLED_NO_TAXI(-6),
    OBSOLETE_CANCELLED_ORDER_KILLED(-7),
    CANCELLED_DRIVER_OFFLINE(-8),
    CANCELLED_SEARCH_EXCEEDED(-9),
    OBSOLETE_CANCELLED_NO_RADIO_CAR(-10),
    OBSOLETE_CANCELLED_NO_CONFIRM(-11),
    CANCELLED_EXPIRED(-12),
    CANCELLED_BY_SYSTEM(-13),
    DISPOSED(0),
    OBSOLETE_OPEN(10),
    WAITING_FOR_ACCEPTANCE(11),
    PREPARING(15),
    SEARCH(20),
    OBSOLETE_SEARCH_BROADCAST(21),
    OBSOLETE_SEARCH_MANUAL(22),
    ASSIGNED(30),
    OBSOLETE_CONFIRM(40),
    STARTED(50),
    ARRIVED(60),
    OBSOLETE_NO_CONTACT_BY_DRIVER(61),
    OBSOLETE_NO_CONTACT_BY_PASSENGER(62),
    TRANSFERRING(70),
    REVIEW_SUMMARY(80),
    PAYMENT(90),
    FINISHED_PAID(100),
    FINISHED_UNPAID(101),
    OBSOLETE_NEW(110);

    /**
     * Codes are not contiguous; for example, 15 is followed by 20 and 30, so ordinal position
     * cannot stand in for the code.
     */
    public final int value;


    OrderStatus(int value) {
        this.value = value;
    }

    /**
     * Example: fromValue(21) matches no outer case, so it enters the nested switch and returns
     * OBSOLETE_SEARCH_BROADCAST. fromValue(25) reaches the nested default and returns null.
     */
    public static OrderStatus fromValue(int value) {
        switch (value) {
            // Although the default arm comes first, Java still checks every case label before
            // falling back to it, so its position does not change the result.
            default:
                // Only 20, 21 and 22 are mapped here. Every nested branch returns, so control
                // never falls through into case 0 below.
                switch (value) {
                    default:
                        return null;
                    case 20:
                        return SEARCH;
                    case 21:
                        return OBSOLETE_SEARCH_BROADCAST;
                    case 22:
                        return OBSOLETE_SEARCH_MANUAL;
                }
            case 0:
                return DISPOSED;
            case 10:
                return OBSOLETE_OPEN;
            case 11:
                return WAITING_FOR_ACCEPTANCE;
            case 15:
                return PREPARING;
            case 30:
                return ASSIGNED;
            case 40:
                return OBSOLETE_CONFIRM;
            case 50:
                return STARTED;
            case 60:
                return ARRIVED;
            case 61:
                return OBSOLETE_NO_CONTACT_BY_DRIVER;
            case 62:
                return OBSOLETE_NO_CONTACT_BY_PASSENGER;
            case 70:
                return TRANSFERRING;
            case 80:
                return REVIEW_SUMMARY;
            case 90:
                return PAYMENT;
            case 100:
                return FINISHED_PAID;
            case 101:
                return FINISHED_UNPAID;
            case 110:
                return OBSOLETE_NEW;
            case -13:
                return CANCELLED_BY_SYSTEM;
            case -12:
                return CANCELLED_EXPIRED;
            case -11:
                return OBSOLETE_CANCELLED_NO_CONFIRM;
            case -10:
                return OBSOLETE_CANCELLED_NO_RADIO_CAR;
            case -9:
                return CANCELLED_SEARCH_EXCEEDED;
            case -8:
                return CANCELLED_DRIVER_OFFLINE;
            case -7:
                return OBSOLETE_CANCELLED_ORDER_KILLED;
            case -6:
                return CANCELLED_NO_TAXI;
            case -5:
                return CANCELLED_DECIDED_NOT_TO_GO;
            case -4:
                return OBSOLETE_CANCELLED_PASSENGER_OUT_OF_CONDITION;
            case -3:
                return CANCELLED_NO_PASSENGER;
            case -2:
                return CANCELLED_BY_DRIVER;
            case -1:
                return CANCELLED_BY_DISPATCHER;
        }
    }
}
