package app.compose;

import app.core6.CompositionLocalKey;

/**
 * Stand-in for the Compose runtime's providable composition local (the image locals use it).
 */
public class ProvidableLocal extends CompositionLocalKey {
    public ProvidableLocal(Object defaultFactory) {
        super(defaultFactory);
    }
}
