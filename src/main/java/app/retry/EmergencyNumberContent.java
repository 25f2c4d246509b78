/*
 * Holds nine pieces of content and styling for an emergency-number element and, when invoked with
 * a composer, passes them all unchanged with a fixed changed-flags value to the next call,
 * returning Unit.
 */
package app.retry;

import com.bumptech.glide.d_2;

import app.core6.Composer;
import app.core6.ComposeUtils;
import app.emergency.ActionStyle;
import app.emergency.OptionalAction;
import app.emergency.TextContent;
import app.emergency.TintContent;
import app.chain.Chain;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EmergencyNumberContent implements Function2 {
    public final ActionStyle actionStyle;
    public final TextContent body;
    public final Chain colors;
    public final float elevation;
    public final TextContent footer;
    public final TextContent header;
    public final OptionalAction leadingIcon;
    public final TintContent tint;
    public final OptionalAction trailingIcon;

    /**
     * The trailing integer is accepted but not stored.
     */
    public EmergencyNumberContent(TextContent header, TintContent tint, TextContent body, TextContent footer, ActionStyle actionStyle, OptionalAction leadingIcon, OptionalAction trailingIcon, Chain colors, float elevation, int i) {
        this.header = header;
        this.tint = tint;
        this.body = body;
        this.footer = footer;
        this.actionStyle = actionStyle;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.colors = colors;
        this.elevation = elevation;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        int n = ComposeUtils.changedFlags(1);
        d_2.a(this.header, this.tint, this.body, this.footer, this.actionStyle, this.leadingIcon, this.trailingIcon, this.colors, this.elevation, composer, n);
        return Unit.INSTANCE;
    }
}
