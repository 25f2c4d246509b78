package app.theme;

import androidx.compose.ui.text.TextStyle;

import app.creditcard.lambdas.ProviderFactory;

import runtime.CompositionLocalKey;

public abstract class UiKitStyles {

    /**
     * UiKitContent consumes this key and casts the value to UiKitColors.
     */
    public static final CompositionLocalKey uiKitStyle = new CompositionLocalKey(
            new ProviderFactory(15)
    );

    /**
     * The label text style of selectable rows (SelectableRow). No file gives its values: the plain
     * default text style stands in until the real one is known.
     */
    public static final TextStyle label = TextStyle.Companion.getDefault();
}
