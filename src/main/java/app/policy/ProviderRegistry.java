/*
 * Holds static shared state: an empty HashMap registry and Strategy.DEFAULT as the default
 * decision, both set when the class loads.
 */
package app.policy;

import logging.Logger2;

import java.util.HashMap;

public abstract class ProviderRegistry {
    public static HashMap registry;
    public static Strategy defaultDecision;

    static {
        Logger2.forClass(ProviderRegistry.class);
        registry = new HashMap<>();
        defaultDecision = Strategy.DEFAULT;
    }
}
