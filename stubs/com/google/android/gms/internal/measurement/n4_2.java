package com.google.android.gms.internal.measurement;

import app.chain.Chain;
import app.core6.Composer;
import app.decode.TextStyleSet;
import app.events2.EventChannel;
import app.styling.ItemStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Stand-in for a shrunk composable library (outside code): the kit's buttons (a: the confirm
 * button, b and c: the primary and secondary action buttons, d: the action button with icons,
 * e: the toggle button with its icon and label, f: the text button, g: the floating action, h: the
 * switchable item, i: the button of a fields dialog), each given its label or action, modifier,
 * sizes, style and click handler, with the composer and the changed and default masks of the
 * compiled form. Compose can't draw here, so a button shows nothing; its click handler runs only
 * on a click, which never comes.
 */
public final class n4_2 {
    private n4_2() {
    }

    public static void a(String title, Chain modifier, boolean enabled, boolean selected, float elevation, boolean expanded,
            float width, float height, float padding, float radius, TextStyleSet textStyle, Integer minLines,
            Integer maxLines, Function0 onClick, Composer composer, int changed, int changed1, int defaults) {
    }

    public static void b(Object action, Chain modifier, boolean firstEnabled, boolean secondEnabled, float firstValue,
            float secondValue, float thirdValue, float fourthValue, float fifthValue, TextStyleSet textStyle,
            Composer composer, int changed, int defaults) {
    }

    public static void c(Object action, Chain modifier, float firstValue, boolean enabled, float secondValue,
            float thirdValue, float fourthValue, TextStyleSet textStyle, float fifthValue, Composer composer,
            int changed, int defaults) {
    }

    /**
     * b and c as Kotlin code calls them in their source form, with the action and modifier and
     * every other argument left at its default (app.ui.util.ComposeUtils); they show nothing either.
     */
    public static void b(Object action, Chain modifier) {
    }

    public static void c(Object action, Chain modifier) {
    }

    public static void d(Chain modifier, String text, Function0<Unit> onClick, boolean enabled, Integer firstRes,
            Integer secondRes, float firstValue, boolean secondEnabled, float secondValue, float thirdValue,
            float fourthValue, TextStyleSet textStyle, float fifthValue, Composer composer, int changed, int changed1,
            int defaults) {
    }

    public static void e(boolean checked, String label, long durationMillis, Chain modifier, ItemStyle iconSource,
            String contentDescription, boolean enabled, boolean readOnly, Integer minWidth, Integer maxWidth,
            float spacing, TextStyleSet textStyle, float inset, Composer composer, int changed, int changed1) {
    }

    public static void f(String label, Chain modifier, boolean enabled, Function0 onClick, Integer minWidth,
            Integer maxWidth, float elevation, float padding, TextStyleSet textStyle, Composer composer, int changed,
            int defaults) {
    }

    public static void g(Object action, Chain modifier, float firstValue, float secondValue, TextStyleSet textStyle,
            Composer composer, int changed) {
    }

    public static void h(String text, Chain modifier, TextStyleSet textStyle, boolean enabled, boolean selected,
            Composer composer, int changed, int defaults) {
    }

    public static void i(String text, boolean enabled, Chain modifier, Function0<Unit> onClick, float firstValue,
            boolean secondEnabled, EventChannel events, float secondValue, TextStyleSet textStyle, Integer firstRes,
            Integer secondRes, Composer composer, int changed) {
    }
}
