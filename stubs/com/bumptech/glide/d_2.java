package com.bumptech.glide;

/**
 * Stand-in for a shrunk helper of the UI toolkit's units (outside code): E makes a text size in
 * scaled pixels, packed as the toolkit packs text units (the unit type 1, sp, in the high word and
 * the value's float bits in the low word). a is the composable that lays out the emergency-number
 * form (a header, body and footer text field, a choice, a filtered text input and two labels, in
 * the given colours and elevation); its second form takes the values EmergencyNumberContent captures
 * (header, tint, body and footer content, action style, leading and trailing icons); b is the
 * composable of a picker field drawn from its owner's status, three texts, a select callback, a
 * style and an icon action (PaintLambda kind 2). Compose can't draw here, so all three compose
 * nothing and the controls keep their state.
 */
public final class d_2 {
    private static final long SP = 1L << 32;

    private d_2() {
    }

    public static void a(app.text2.TextField2 header, app.text2.ChoiceItem choice, app.text2.TextField2 body,
            app.text2.TextField2 footer, widget.TextInputControl input, app.text2.LabelItem leading,
            app.text2.LabelItem trailing, app.chain.Chain colors, float elevation, app.core6.Composer composer,
            int flags) {
    }

    public static void a(app.emergency.TextContent header, app.emergency.TintContent tint,
            app.emergency.TextContent body, app.emergency.TextContent footer, app.emergency.ActionStyle actionStyle,
            app.emergency.OptionalAction leading, app.emergency.OptionalAction trailing, app.chain.Chain colors,
            float elevation, app.core6.Composer composer, int flags) {
    }

    public static void b(sheets.StatusHolder owner, sheets.TextSource primary, sheets.TextSource secondary,
            sheets.TextSource layout, kotlin.jvm.functions.Function1 onSelect, sheets.OptionalAction style,
            sheets.OptionalAction icon, boolean enabled, core.GroupComposer composer, int changed, int flags) {
    }

    public static long E(int value) {
        return SP | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }
}
