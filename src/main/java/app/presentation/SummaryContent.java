/*
 * Renders a document summary as composable lambdas driven by a DocumentImageViewHolder. screenId 0
 * wraps a fresh lambda for screenId 1 in the theme, remembered through
 * RuntimeSupport.rememberNode. Any other id reads the title, subtitle, image, padding, spacing and
 * two lazily held values from the holder and passes them to CoroutineUtils.Summary. Each branch
 * runs only when shouldExecute allows it and skips its group otherwise.
 */
package app.presentation;

import app.core6.Composer;
import app.lazy.Lazy;
import app.runtime.RuntimeSupport;
import app.summary.CoroutineUtils;
import app.text2.ChoiceItem;
import app.text2.ImageItem;
import app.text2.TextField2;
import app.theme.ThemeHost;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SummaryContent implements Function2 {
    public final int screenId;
    public final DocumentImageViewHolder owner;

    public SummaryContent(DocumentImageViewHolder owner, int screenId) {
        this.screenId = screenId;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // screenId selects which part of the screen this lambda renders
        switch (this.screenId) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // The second argument is (changed & 3) != 2: false for changed = 2 or 6, and
                    // true for 0, 1 or 3.
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        ThemeHost.wrapWithTheme(RuntimeSupport.rememberNode(1744054116, new SummaryContent(this.owner, 1), composer), composer, 6);
                    } else {
                        composer.skipCurrentGroup();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        DocumentImageViewHolder holder = this.owner;
                        // The holder's getters and lazy values are read each time this branch
                        // runs, so changes in the holder appear on the next run rather than being
                        // fixed when the lambda is built.
                        TextField2 value = (TextField2) ((Lazy) holder.fieldLazy).getValue();
                        ImageItem documentImage = holder.getDocumentImage();
                        CoroutineUtils.Summary(null, holder.getTitle(), holder.getSubtitle(), value, null, null, documentImage, holder.getPadding(), holder.getSpacing(), (ChoiceItem) ((Lazy) holder.choiceLazy).getValue(), composer, 0, 49);
                    } else {
                        composer.skipCurrentGroup();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
