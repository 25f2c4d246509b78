package k2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidedValue;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for the shrunk Compose runtime (outside code): the helpers that composable code calls.
 * Compose can't draw here: a provider runs its content with the composer it is given, the values it
 * provides are not kept; flags pass through unchanged.
 */
public final class b_2 {
    private b_2() {
    }

    /** The changed flags of a restarted group, as the caller handed them. */
    public static int updateChangedFlags(int flags) {
        return flags;
    }

    /** The changed flags of a restarted group, as the caller handed them. */
    public static int x(int flags) {
        return flags;
    }

    /** Runs the content with the value provided. */
    public static void CompositionLocalProvider(ProvidedValue<?> value, Function2<Object, Object, Object> content, Composer composer, int flags) {
        content.invoke(composer, flags);
    }

    /** Runs the content with the values provided. */
    public static void CompositionLocalProvider(ProvidedValue<?>[] values, Function2<Object, Object, Object> content, Composer composer, int flags) {
        content.invoke(composer, flags);
    }

    /** A state that starts with the value. */
    public static <T> app.core6.g1_2<T> q(T value) {
        return new app.core6.g1_2<>(value);
    }
}
