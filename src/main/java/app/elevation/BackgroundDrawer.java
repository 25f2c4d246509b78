package app.elevation;

import androidx.compose.ui.geometry.CornerRadius;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The drawing block behind a filled background: it fills the whole area it is handed with the
 * colour it was built with, a packed colour as the theme palette holds them (DurationMillisValue:
 * an sRGB colour keeps its ARGB int in the high 32 bits). The filled-background content remembers
 * one per colour, so callers rely on a new colour giving a new block.
 */
public final class BackgroundDrawer implements Function1 {
    public final long color;
    public final int kind;

    public BackgroundDrawer(long color, int kind) {
        this.color = color;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope) {
        DrawScope drawScope = (DrawScope) scope;
        drawScope.drawRoundRect(ColorKt.Color((int) (color >>> 32)), new Offset(0f, 0f), drawScope.getSize(), new CornerRadius(0f, 0f));
        return Unit.INSTANCE;
    }
}
