package app.info;

import app.evaluation.EvaluationContext;
import java.util.Map;
import java.util.function.Supplier;

/**
 * The context RemoteConfig.getAll builds from its AppInfo, the signals and the platform, with an
 * EventSupplier clock, and hands to DeferredAction's default kind, which casts it to
 * EvaluationContext to evaluate each parameter's clauses against: so it is one, with no members of
 * its own.
 */
public final class ConfigSnapshot extends EvaluationContext {
    public ConfigSnapshot(String appId, String appBuild, long randomSeed, String appVersion,
            Map customSignals, String country, String language, String os, Supplier clock) {
        super(appId, appBuild, randomSeed, appVersion, customSignals, country, language, os, clock);
    }
}
