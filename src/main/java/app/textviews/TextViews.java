package app.textviews;

import app.chain.Chain;
import app.core6.Composer;
import app.core6.ScopeUpdate;
import app.decode.AnnotatedLine;
import app.decode.TextStyleSet;
import app.elevation.SizedContent;
import app.elevation.TypedContent;
import app.ride.RideIdValue;
import app.status.TextHolder;

/**
 * The app's text views: a line of annotated text with its two width bounds, a text holder's
 * content and a plain string, each with its modifier, a packed long option, a RideIdValue and its
 * style. Stand-in for Compose drawing: nothing is drawn; each group's restart scope re-runs the
 * view with the same arguments (SizedContent for annotated text, TypedContent kind 0 for a holder
 * and kind 1 for a string).
 */
public final class TextViews {
    private TextViews() {
    }

    public static void annotatedText(AnnotatedLine text, Chain modifier, long tag, RideIdValue value, TextStyleSet style,
            int minWidth, int maxWidth, Composer composer, int changed) {
        composer.startRestartGroup("TextViews.annotatedText".hashCode());
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new SizedContent(text, modifier, tag, value, style, minWidth, maxWidth, changed);
        }
    }

    public static void holderText(TextHolder text, Chain modifier, long tag, RideIdValue value, TextStyleSet style,
            int flagsA, int flagsB, Composer composer, int changed, int defaults) {
        composer.startRestartGroup("TextViews.holderText".hashCode());
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new TypedContent(text, modifier, tag, value, style, flagsA, flagsB, changed, defaults, 0);
        }
    }

    public static void plainText(String text, Chain modifier, long tag, RideIdValue value, TextStyleSet style,
            int flagsA, int flagsB, Composer composer, int changed, int defaults) {
        composer.startRestartGroup("TextViews.plainText".hashCode());
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new TypedContent(text, modifier, tag, value, style, flagsA, flagsB, changed, defaults, 1);
        }
    }
}
