package t2;

import app.core6.Composer;
import app.core6.ComposerDefaults;
import kotlin.jvm.functions.Function0;

/**
 * Stand-in for the Compose runtime's saveable state (outside code, shrunk name): Compose can't run
 * here and no instance state is saved, so rememberSaveable remembers what init builds in the
 * composer's next slot, and builds it again only when one of the inputs changed. The saver a
 * caller hands over is kept by nothing here.
 */
public final class Saveables {
    private Saveables() {
    }

    public static Object rememberSaveable(Object[] inputs, Object saver, Function0<?> init, Composer composer, int changed) {
        return rememberSaveable(inputs, init, composer, changed);
    }

    public static Object rememberSaveable(Object[] inputs, Function0<?> init, Composer composer, int changed) {
        boolean invalid = false;
        for (Object input : inputs) {
            invalid |= composer.changed(input);
        }
        Object value = composer.rememberedValue();
        if (invalid || value == ComposerDefaults.EMPTY) {
            value = init.invoke();
            composer.updateRememberedValue(value);
        }
        return value;
    }
}
