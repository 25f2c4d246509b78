package app.core6;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for the Compose runtime's top-level helpers (outside code), as the app's composables
 * call them: making state (plain, derived and remembered), setting a value on the node being
 * emitted, and the "changed" flags a composable passes to the next one. The stand-in composer
 * runs every body, so the changed flags are passed on as they are.
 */
public final class ComposeUtils {
    private ComposeUtils() {
    }

    /** The changed flags handed to a restarted composable. */
    public static int updateChangedFlags(int flags) {
        return flags;
    }

    public static int changedFlags(int flags) {
        return flags;
    }

    public static int updateFlags(int flags) {
        return flags;
    }

    public static int unwrapValue(int flags) {
        return flags;
    }

    /** A state holding value; a write of an equal value changes nothing. */
    public static MutableBooleanState mutableStateOf(Object value) {
        return new MutableBooleanState(value, EmptyMarker.policy);
    }

    public static MutableBooleanState stateOf(Object value) {
        return mutableStateOf(value);
    }

    public static MutableBooleanState createState(Object value) {
        return mutableStateOf(value);
    }

    public static MutableBooleanState createIntState(int value) {
        return mutableStateOf(value);
    }

    /** A state whose value is calculation's result at each read. */
    public static StateHolder derivedOf(Function0 calculation) {
        return calculation::invoke;
    }

    public static StateHolder derive(Function0 calculation) {
        return derivedOf(calculation);
    }

    /**
     * A state remembered in composer's next slot that always holds the latest value handed in, so
     * a callback created once still reaches the value of the last composition.
     */
    public static MutableValueState rememberState(Object value, Composer composer) {
        Object remembered = composer.rememberedValue();
        MutableBooleanState state;
        if (remembered == ComposerDefaults.EMPTY) {
            state = mutableStateOf(value);
            composer.updateRememberedValue(state);
        } else {
            state = (MutableBooleanState) remembered;
        }
        state.setValue(value);
        return state;
    }

    /**
     * Applies setter to the node being emitted (the last one composer created) with value, when
     * the node is new or the value changed since the last composition.
     */
    public static void update(Object value, Composer composer, Function2 setter) {
        boolean changed = composer.changed(value);
        if (composer.inserting || changed) {
            Object node = composer.nodes.isEmpty() ? null : composer.nodes.get(composer.nodes.size() - 1);
            setter.invoke(node, value);
        }
    }

    public static void setNodeValue(Object value, Composer composer, Function2 setter) {
        update(value, composer, setter);
    }
}
