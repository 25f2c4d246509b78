/*
 * Builds the image viewer content. Type 0 creates a type-1 instance for the same activity, passes
 * it with a fixed key through s2.g_2.d and wraps it with ThemeHost.wrapWithTheme. Any other type
 * draws ShadowCards.StatefulBadge for the activity's imageState, unless the flag's low two bits
 * are 0b10, in which case Q runs instead.
 */
package app.presentation;

import com.lanviren.taxi.android.presentation.view.ViewImageActivity;

import dimens.Dimens;
import app.elevation.ShadowCards;
import app.theme.ThemeHost;
import app.text2.SelectItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ViewImageContent implements Function2 {
    public final int type;
    public final ViewImageActivity activity;

    public ViewImageContent(ViewImageActivity activity, int n) {
        this.type = n;
        this.activity = activity;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final int type = this.type;
        final ViewImageActivity activity = this.activity;
        switch (type) {
            case 0: {
                final k2.s_2 composer = (k2.s_2) o;
                final int intValue = (Integer) o2;
                final int flag = ViewImageActivity.DEFAULT_FLAG;
                if (composer.N(intValue & 0x1, (intValue & 0x3) != 0x2)) {
                    ThemeHost.wrapWithTheme(s2.g_2.d(-152958338, new ViewImageContent(activity, 1), composer), composer, 6);
                } else {
                    composer.Q();
                }
                return Unit.INSTANCE;
            }
            default: {
                final k2.s_2 composer = (k2.s_2) o;
                final int intValue = (Integer) o2;
                final int flag = ViewImageActivity.DEFAULT_FLAG;
                if (composer.N(intValue & 0x1, (intValue & 0x3) != 0x2)) {
                    // The Lazy keeps returning the same SelectItem after its first access.
                    final SelectItem selectItem = (SelectItem) ((kotlin.Lazy) activity.imageState).getValue();
                    final float spacing = Dimens.spacing;
                    // The t4.f_2 value is rebuilt from Dimens.spacing on each call, while the true
                    // argument and the trailing ints are fixed.
                    ShadowCards.StatefulBadge(selectItem, null, new t4.f_2(spacing), true, composer, 3072, 2);
                } else {
                    composer.Q();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
