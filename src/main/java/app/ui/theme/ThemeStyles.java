/*
 * At class load, calls LazyFactory.create with one EmptyItem factory, then exposes a
 * CompositionLocalKey built from another.
 */
package app.ui.theme;

import ia0.LazyFactory;
import app.core6.CompositionLocalKey;

public abstract class ThemeStyles {
    public static final CompositionLocalKey defaultStyle;

    static {
        LazyFactory.create(EmptyItem.LAZY_FACTORY);
        EmptyItem factory = EmptyItem.STYLE_FACTORY;
        defaultStyle = new CompositionLocalKey(factory);
    }
}
