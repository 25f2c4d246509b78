package app.effects;

/**
 * Source of effects. SessionComponent casts it from effectFactory and hands it on.
 */
public interface EffectSource {
}
