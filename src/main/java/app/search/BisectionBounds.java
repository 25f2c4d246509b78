/*
 * Holds a search interval whose midpoint is (high+low)/2, truncated toward zero; it starts with
 * low 1 and high -1, so the first midpoint is 0.
 */
package app.search;

import logging.Logger2;
import app.relay.ApplePayTokenData;
import app.relay.BehaviorRelay;

public final class BisectionBounds {
    public final ApplePayTokenData subject;
    public final Logger2 logger = Logger2.forClass(BisectionBounds.class);
    public long high, low;
    {
        // The subject is built around a relay whose initial value is FALSE.
        BehaviorRelay<Boolean> hybridSwitch = BehaviorRelay.withInitial(Boolean.FALSE);
        this.subject = new ApplePayTokenData(hybridSwitch);
        this.low = 1L; this.high = -1L;
    }
    public final synchronized long midpoint() {return (high+low)/2L;}
}
