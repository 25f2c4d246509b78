package app.info;

import app.core6.Composer;
import app.core6.ScopeUpdate;
import app.di2.ScreenContent;
import app.text2.FilteredTextState;
import app.text2.ImageItem;
import app.text2.LabelItem;
import app.text2.TextField2;

/**
 * The personal info screen's field content: phone, avatar, birth date, email, name and the two
 * document fields, laid out at the given scale. Stand-in for Compose drawing: nothing is drawn; the
 * group's restart scope re-runs it with the same models (ScreenContent).
 */
public final class PersonalInfoContent {
    private PersonalInfoContent() {
    }

    public static void render(LabelItem phone, ImageItem avatar, LabelItem birthDate, FilteredTextState email,
            FilteredTextState name, TextField2 aad, TextField2 documents, float scale, Composer composer, int changed) {
        composer.startRestartGroup(-1081513024);
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ScreenContent(phone, avatar, birthDate, email, name, aad, documents, scale, 0);
        }
    }
}
