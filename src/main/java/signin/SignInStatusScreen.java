package signin;

import androidx.compose.runtime.Composer;

import app.mode.AppMode;
import app.text2.LabelItem;
import app.text2.TextField2;
import app.text2.ToggleField;

/**
 * The sign-in status screen as SignInStatusContent draws it from the activity's states: the title,
 * subtitle, message and hint texts, the toggle, the primary and secondary buttons, the footer text
 * and the app's mode (demo or production). Stand-in for Compose drawing: nothing is drawn, so no
 * button is pressed and the toggle never changes; the states keep whatever the activity set.
 */
public final class SignInStatusScreen {
    private SignInStatusScreen() {
    }

    public static void Content(TextField2 title, TextField2 subtitle, TextField2 message, TextField2 hint,
            ToggleField toggle, LabelItem primaryButton, LabelItem secondaryButton, TextField2 footer, AppMode mode,
            Composer composer, int changed) {
    }
}
