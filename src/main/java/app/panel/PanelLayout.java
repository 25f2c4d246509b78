package app.panel;

import app.chain.Chain;
import app.core6.Composer;
import app.core6.ScopeUpdate;
import app.elevation.PanelContent;
import app.items.ActionSet;
import app.items.FooterItem;
import app.status.InputHolder;
import app.status.PanelStyle;
import app.status.TextHolder;
import app.text2.TextItem;

/**
 * A panel: title and subtitle, leading and trailing parts around its content, actions, a footer
 * and a divider, laid out in the panel style. Stand-in for Compose drawing: nothing is drawn; the
 * group's restart scope re-runs it with the same arguments (PanelContent).
 */
public final class PanelLayout {
    private PanelLayout() {
    }

    public static void panel(Chain modifier, TextItem title, TextItem subtitle, TextHolder leading, InputHolder content,
            TextHolder trailing, ActionSet actions, FooterItem footer, TextHolder divider, PanelStyle style,
            Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-603370520);
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new PanelContent(modifier, title, subtitle, leading, content, trailing, actions, footer, divider, style, changed, defaults);
        }
    }
}
