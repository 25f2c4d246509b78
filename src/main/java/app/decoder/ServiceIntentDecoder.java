package app.decoder;

import app.policy.Decision;
import app.policy.Strategy;

/**
 * The two fixed ways of printing a message. Mode 0 ({@link Strategy#FIRST}) hides the whole
 * message, so printers write only "..}". Mode 1 ({@link Strategy#DEFAULT}, used by toString)
 * prints every field in full.
 */
public final class ServiceIntentDecoder implements Strategy {
    public final int mode;

    public ServiceIntentDecoder(int mode) {
        this.mode = mode;
    }

    @Override
    public boolean isReady() {
        return mode == 0;
    }

    @Override
    public Decision forIndex(int index) {
        return mode == 0 ? Decision.UNDECIDED : Decision.ALLOW;
    }
}
