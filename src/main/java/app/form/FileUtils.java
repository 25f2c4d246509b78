package app.form;

import app.chain.Chain;
import app.core6.Composer;
import app.text2.SpannableTextField;
import app.text2.TextField2;
import ui.widget.BaseControl;

/**
 * The form the document, identity-code and profile-deletion screens lay out: up to four input
 * fields and a spannable text under them, each slot left out when null (the defaults mask names the
 * slots the caller did not give). Stand-in for Compose drawing: nothing is drawn.
 */
public final class FileUtils {
    private FileUtils() {
    }

    public static void Form(Chain modifier, TextField2 first, TextField2 second, TextField2 third,
            SpannableTextField text, BaseControl extra, BaseControl footer, Composer composer, int changed, int defaults) {
    }
}
