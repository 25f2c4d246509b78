/*
 * Declares the composition-local key from which UiKitContent reads the current UiKitColors.
 */
package app.theme;

import app.creditcard.lambdas.ProviderFactory;

import runtime.CompositionLocalKey;

public abstract class UiKitStyles {

    public static final CompositionLocalKey uiKitStyle = new CompositionLocalKey(
            new ProviderFactory(15)
    );
}
