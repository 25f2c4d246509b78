/*
 * Lists the three supported DNS record types, each carrying a text label, its numeric type code
 * and the RecordHandler used for that type.
 */
package dns;

import app.address.AddressHandlers;
import app.cards.FeatureFlag;
import app.https.HttpsHandlers;

import dnsmessage.RecordHandler;

public enum RecordType {
    /**
     * The codes 1, 28 and 65 are the standard DNS type values for A, AAAA and HTTPS.
     */
    A("A", 1, new AddressHandlers(4)),
    AAAA("AAAA", 28, new FeatureFlag(4)),
    HTTPS("HTTPS", 65, new HttpsHandlers(4));
    
    public final int code;
    public final RecordHandler handler;
    public final String label;

    private RecordType(String label, int code, RecordHandler handler) {
        this.label = label;
        this.code = code;
        this.handler = handler;
    }
}
