/*
 * Replays a fixed call to PanelLayout.panel with the ten captured content and style values each
 * time it is invoked with a Composer and an Integer.
 */
package app.elevation;

import app.chain.Chain;
import app.core6.Composer;
import app.core6.ComposeUtils;
import app.items.ActionSet;
import app.items.FooterItem;
import app.text2.TextItem;
import app.panel.PanelLayout;
import app.status.InputHolder;
import app.status.PanelStyle;
import app.status.TextHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PanelContent implements Function2 {
    public final int changedFlags;
    public final Chain modifier;
    public final TextItem title;
    public final TextItem subtitle;
    public final TextHolder leading;
    public final InputHolder content;
    public final TextHolder trailing;
    public final ActionSet actions;
    public final FooterItem footer;
    public final TextHolder divider;
    public final PanelStyle style;

    public PanelContent(Chain modifier, TextItem title, TextItem subtitle, TextHolder leading, InputHolder content, TextHolder trailing, ActionSet actions, FooterItem footer, TextHolder divider, PanelStyle style, int defaultFlags, int changedFlags) {
        this.modifier = modifier;
        this.title = title;
        this.subtitle = subtitle;
        this.leading = leading;
        this.content = content;
        this.trailing = trailing;
        this.actions = actions;
        this.footer = footer;
        this.divider = divider;
        this.style = style;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The first flag word is always derived from the constant 1, while the stored changedFlags
        // is passed unconverted as the last argument.
        int updatedFlags = ComposeUtils.updateChangedFlags(1);
        // Arguments are forwarded in constructor order. Reordering them would misroute values of
        // the same type, such as the two TextItems or the three TextHolders, without a compile
        // error.
        PanelLayout.panel(this.modifier, this.title, this.subtitle, this.leading, this.content, this.trailing, this.actions, this.footer, this.divider, this.style, composer, updatedFlags, this.changedFlags);
        return Unit.INSTANCE;
    }
}
