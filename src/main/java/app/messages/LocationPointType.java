/*
 * Lists four location point kinds, each with a fixed integer code from 1 to 4.
 */
package app.messages;

public enum LocationPointType {
    
    LOCATION(1),
    POINT_ON_MAP(2),
    ADDRESS_POINT(3),
    OBSOLETE_TEXT_POINT(4);
    
    public final int code;
    
    private LocationPointType(final int code) {
        this.code = code;
    }
}
