package callbacks;

import android.app.Application;
import components.PlatformComponents;
import java.util.function.Function;

/**
 * Picks one part of the platform components, chosen by kind: kind 12 gives the context handler.
 */
public final class AppCallback implements Function<Object, Object> {
    public final Application application;
    public final int kind;

    public AppCallback(Application application, int kind) {
        this.application = application;
        this.kind = kind;
    }

    @Override
    public Object apply(Object dependencies) {
        PlatformComponents components = (PlatformComponents) dependencies;
        switch (kind) {
            case 12:
                return components.contextHandler;
            default:
                throw new IllegalArgumentException("No platform component of kind " + kind);
        }
    }
}
