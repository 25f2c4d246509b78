/*
 * Two processor kinds, each holding an integer code: NATIVE is 1 and STRIPE is 2.
 */
package app.messages;

public enum ProcessorType {
    NATIVE(1),
    STRIPE(2);
    
    public final int code;

    private ProcessorType(int type) {
        this.code = type;
    }
}
