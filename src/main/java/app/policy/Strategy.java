package app.policy;

import app.decoder.ServiceIntentDecoder;

public interface Strategy {
    ServiceIntentDecoder FIRST = new ServiceIntentDecoder(0);

    /**
     * DEFAULT is the value ProviderRegistry.defaultDecision starts as.
     */
    ServiceIntentDecoder DEFAULT =
            new ServiceIntentDecoder(1);

    /**
     * The strategies BooleanToggle.fromCode hands a nested message: ALLOW hides it as FIRST does,
     * DENY prints it in full as DEFAULT does.
     */
    ServiceIntentDecoder ALLOW = FIRST;

    ServiceIntentDecoder DENY = DEFAULT;

    boolean isReady();

    Decision forIndex(int index);

    default Decision forField(int index) { return forIndex(index); }

    default Decision fieldDecision(int index) { return forIndex(index); }

    default Decision decisionFor(int index) { return forIndex(index); }

    default Decision getDecision(int index) { return forIndex(index); }
}
