package locals;

import app.core6.CompositionLocalKey;

import parsing.ResolverFactoryImpl;

import unit.LayoutDirection;

/**
 * Stand-in for the outside UI toolkit's platform composition locals: the density, the font family
 * resolver and the layout direction that the host provides. Where none is provided the composer
 * gives the defaults: density 1, the plain resolver, left to right.
 */
public final class ContentColorLocal {
    private ContentColorLocal() {
    }

    public static final CompositionLocalKey COLOR_HOLDER = new CompositionLocalKey(new units.ColorHolder(1f));

    public static final CompositionLocalKey RESOLVER_FACTORY = new CompositionLocalKey(
            (java.util.function.Supplier<Object>) ResolverFactoryImpl::new);

    public static final CompositionLocalKey LAYOUT_DIRECTION = new CompositionLocalKey(LayoutDirection.Ltr);
}
