package app.core6;

/**
 * The source a provided value carries beside the value itself: CompoundButtonHelper's
 * provided-value form keeps it in tintList, next to the local's key (host) and the value
 * (tintMode).
 */
public interface ColorSource {
}
