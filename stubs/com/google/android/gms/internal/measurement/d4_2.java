package com.google.android.gms.internal.measurement;

import android.content.Context;
import android.graphics.BlendMode;
import android.graphics.BlurMaskFilter;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for a shrunk library class (outside code) that keeps views clear of the system bars:
 * the chosen sides of a view get the window's system-bar insets added to the padding (i, j) or
 * to the margins (h) it had when the call was made, each time insets arrive. In j and h the sides
 * are a bit set, as the screens pass them: 1 left, 2 bottom, 4 right, 8 top (a toolbar passes 13,
 * a bottom panel 7, a bottom bar 2). C is the dot that marks a route point. B tells whether a
 * list of tariffs goes by one name. e is the compose header of a selection list, d its list of
 * items (also as its restart lambda calls it), c one of its rows and f its whole screen; Compose
 * can't draw here, so they show nothing. l sets up the paint of a shadow painter.
 */
public final class d4_2 {
    private d4_2() {
    }

    /** The header of a selection list (its title); draws nothing here. */
    public static void e(app.compose2.SelectionListState state) {
    }

    /** The items of a selection list, each handed to onItemClick when tapped; draws nothing here. */
    public static void d(app.compose2.SelectionListState state, androidx.compose.ui.Modifier modifier,
            kotlin.jvm.functions.Function1<?, ?> onItemClick) {
    }

    /** The items of a selection list as its restart lambda draws them again; draws nothing here. */
    public static void d(app.compose2.SelectionListState state, app.chain.Chain modifier,
            kotlin.jvm.functions.Function1<?, ?> onItemClick, app.core6.Composer composer, int changed) {
    }

    /** One row of a selection list, handed to onItemClick when tapped; draws nothing here. */
    public static void c(app.compose2.SelectionListItemState item, kotlin.jvm.functions.Function1<?, ?> onItemClick,
            app.chain.Chain modifier, app.core6.Composer composer, int changed, int defaults) {
    }

    /** A whole selection screen that hands the chosen item (null on back) to onSelectItem; draws nothing here. */
    public static void f(app.compose2.SelectionListState state, kotlin.jvm.functions.Function1<?, ?> onSelectItem) {
    }

    /** Adds the system-bar insets of the given sides to the view's padding. */
    public static void i(View view, boolean left, boolean top, boolean right, boolean bottom) {
        int paddingLeft = view.getPaddingLeft();
        int paddingTop = view.getPaddingTop();
        int paddingRight = view.getPaddingRight();
        int paddingBottom = view.getPaddingBottom();
        view.setOnApplyWindowInsetsListener((v, insets) -> {
            v.setPadding(paddingLeft + (left ? insets.getSystemWindowInsetLeft() : 0),
                    paddingTop + (top ? insets.getSystemWindowInsetTop() : 0),
                    paddingRight + (right ? insets.getSystemWindowInsetRight() : 0),
                    paddingBottom + (bottom ? insets.getSystemWindowInsetBottom() : 0));
            return insets;
        });
        view.requestApplyInsets();
    }

    /** Adds the system-bar insets of the sides in the bit set to the view's padding. */
    public static void j(View view, int sides) {
        i(view, (sides & 1) != 0, (sides & 8) != 0, (sides & 4) != 0, (sides & 2) != 0);
    }

    /**
     * Adds the system-bar insets of the sides in the bit set to the view's margins; a view without
     * margin parameters is left as it is.
     */
    public static void h(View view, int sides) {
        if (!(view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
            return;
        }
        ViewGroup.MarginLayoutParams start = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        int marginLeft = start.leftMargin;
        int marginTop = start.topMargin;
        int marginRight = start.rightMargin;
        int marginBottom = start.bottomMargin;
        view.setOnApplyWindowInsetsListener((v, insets) -> {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            params.setMargins(marginLeft + ((sides & 1) != 0 ? insets.getSystemWindowInsetLeft() : 0),
                    marginTop + ((sides & 8) != 0 ? insets.getSystemWindowInsetTop() : 0),
                    marginRight + ((sides & 4) != 0 ? insets.getSystemWindowInsetRight() : 0),
                    marginBottom + ((sides & 2) != 0 ? insets.getSystemWindowInsetBottom() : 0));
            v.setLayoutParams(params);
            return insets;
        });
        view.requestApplyInsets();
    }

    /**
     * The marker of a route point: a round dot in the spec's colour, as wide and high as the given
     * dimension.
     */
    public static Drawable C(app.drawables.WaypointSpec spec, Context context, int sizeRes) {
        int size = context.getResources().getDimensionPixelSize(sizeRes);
        ShapeDrawable dot = new ShapeDrawable(new OvalShape());
        dot.getPaint().setColor(spec.iconColor(context));
        dot.setIntrinsicWidth(size);
        dot.setIntrinsicHeight(size);
        return dot;
    }

    /**
     * Whether the tariffs share one name, so that the first one's name can stand for them all: the
     * list holds at least one tariff and every name equals the first's.
     */
    public static boolean B(java.util.List<?> tariffs) {
        if (tariffs.isEmpty()) {
            return false;
        }
        String name = ((app.messages.Tariff) tariffs.get(0)).name;
        for (Object tariff : tariffs) {
            if (!java.util.Objects.equals(name, ((app.messages.Tariff) tariff).name)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Sets up a shadow painter's paint. The last argument is a bit set of the settings left at
     * their defaults, as the painters pass it: bit 1 leaves the blend mode at source-over, else the
     * given mode is used (numbered as the platform's BlendMode constants: 0 clear, 11 xor); bit 2
     * leaves the paint without a mask filter, else the given blur is set; bit 3 fills, else the
     * paint strokes (the painters then set the stroke width). Bit 0 is set by every caller and
     * stands for a setting none of them passes; it changes nothing here.
     */
    public static void l(paints.PaintHolder paint, int blendMode, BlurMaskFilter maskFilter, int defaults) {
        Paint nativePaint = paint.paint;
        nativePaint.setBlendMode(BlendMode.values()[(defaults & 2) != 0 ? 3 : blendMode]);
        nativePaint.setMaskFilter((defaults & 4) != 0 ? null : maskFilter);
        nativePaint.setStyle((defaults & 8) != 0 ? Paint.Style.FILL : Paint.Style.STROKE);
    }
}
