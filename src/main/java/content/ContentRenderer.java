package content;

import app.core6.Composer;
import app.text2.ChoiceItem;
import app.text2.FilteredTextState;
import app.text2.ImageItem;
import app.text2.LabelItem;
import app.text2.TextField2;

/**
 * The user info screen's content, composed from the screen's controls in the order
 * UserInfoContent hands them: title, avatar, the two input fields, the choice, two more texts, the
 * third input, two labels, and the top offset. Plain stand-in for Compose drawing: nothing is
 * drawn, the controls keep their state.
 */
public final class ContentRenderer {
    private ContentRenderer() {
    }

    public static void render(TextField2 title, ImageItem avatar, FilteredTextState firstInput,
            FilteredTextState secondInput, ChoiceItem choice, TextField2 firstText, TextField2 secondText,
            FilteredTextState thirdInput, LabelItem firstLabel, LabelItem secondLabel, float offset,
            Composer composer, int changed) {
    }
}
