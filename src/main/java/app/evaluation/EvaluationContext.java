package app.evaluation;

import java.util.Map;
import java.util.function.Supplier;
import targeting.TargetingContext;

/**
 * The context DeferredAction's default kind evaluates remote-config parameters against: it hands
 * it to each clause's Condition.matches, so it is a TargetingContext, with no members of its own.
 */
public class EvaluationContext extends TargetingContext {
    public EvaluationContext(String appId, String appBuild, long randomSeed, String appVersion,
            Map customSignals, String country, String language, String os, Supplier clock) {
        super(appId, appBuild, randomSeed, appVersion, customSignals, country, language, os, clock);
    }
}
