package app.core7;

/**
 * A feature flag's current value, read from wherever the flag lives (FlagFactory picks the flag
 * by its kind).
 */
public interface FlagSource {
    Object readFlag();
}
