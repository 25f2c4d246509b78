/*
 * Lists service categories with integer codes 1 to 21 in declaration order, so each code is one
 * more than the constant's ordinal; no code-to-constant lookup is defined here.
 */
package app.payment6;

public enum ServiceType {
    RIDE(1),
    FOOD(2),
    GROCERY(3),
    FOOD_AND_GROCERY(4),
    EATS(5),
    SHOP(6),
    STORE(7),
    PET_STORE(8),
    CONVENIENCE_STORE(9),
    EXPRESS(10),
    DELIVERY(11),
    DELIVERY_EXPRESS(12),
    DELIVERY_FAST(13),
    DELIVERY_15_MIN(14),
    DELIVERY_30_MIN(15),
    MARKET(16),
    MARKETPLACE(17),
    HYPER_MARKET(18),
    SUPER_MARKET(19),
    MINI_MARKET(20),
    PHARMACY(21);

    public final int code;

    ServiceType(int value) {
        this.code = value;
    }
}
