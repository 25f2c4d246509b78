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
     * The strategies BooleanToggle.fromCode hands a nested message (mode 0 ALLOW, mode 1 DENY).
     * Nothing says which strategies they are; they stand for FIRST and DEFAULT so
     * that, with ServiceIntentDecoder.forIndex's decisions, a nested message is printed as its
     * parent is.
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
