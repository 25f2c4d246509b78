/*
 * Lists order origins with codes 1, 2, 4, 8 and 16, each a distinct power of two, stored in both
 * code and value.
 */
package app.messages;

public enum OrderOrigin {
    CREATED_BY_PASSENGER(1),
    CREATED_BY_DISPATCHER(2),
    CREATED_BY_SERVER(4),
    OBSOLETE_CREATED_FOR_COMPANY(8),
    FUTURE_OFFER(16);
    
    public final int code;

    /** The same code, as UpdateOfferDriverMessage writes it. */
    public final int value;

    private OrderOrigin(int i) {
        this.code = i;
        this.value = i;
    }
}
