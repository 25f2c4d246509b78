package app.policy;

import app.decoder.ServiceIntentDecoder;

public interface Strategy {
    ServiceIntentDecoder FIRST = new ServiceIntentDecoder(0);

    /**
     * DEFAULT is the value ProviderRegistry.defaultDecision starts as.
     */
    ServiceIntentDecoder DEFAULT =
            new ServiceIntentDecoder(1);

    boolean isReady();

    Decision forIndex(int index);
}
