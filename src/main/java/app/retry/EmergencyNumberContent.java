package app.retry;

import com.bumptech.glide.d_2;

import app.core6.Composer;
import app.core6.ComposeUtils;
import app.text2.FilteredTextState;
import app.text2.LabelItem;
import app.text2.TextField2;
import app.text2.ChoiceItem;
import app.chain.Chain;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Captures every argument so that the d_2.a call can run later with the composer it is invoked
 * with. The trailing int is ignored.
 */
public final class EmergencyNumberContent implements Function2 {
    public final FilteredTextState actionStyle;
    public final TextField2 body;
    public final Chain colors;
    public final float elevation;
    public final TextField2 footer;
    public final TextField2 header;
    public final LabelItem leadingIcon;
    public final ChoiceItem tint;
    public final LabelItem trailingIcon;

    public EmergencyNumberContent(TextField2 header, ChoiceItem tint, TextField2 body, TextField2 footer, FilteredTextState actionStyle, LabelItem leadingIcon, LabelItem trailingIcon, Chain colors, float elevation, int i) {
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
        // The caller's second argument is not used. The flags are always changedFlags(1), so the
        // wrapped call never treats its inputs as unchanged.
        int n = ComposeUtils.changedFlags(1);
        d_2.a(this.header, this.tint, this.body, this.footer, this.actionStyle, this.leadingIcon, this.trailingIcon, this.colors, this.elevation, composer, n);
        return Unit.INSTANCE;
    }
}
