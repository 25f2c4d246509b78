/*
 * Renders the two parts of the region picker screen as composable lambdas. screenId 0 draws the
 * header with the activity title and a lazily held search TextField2, and any other id draws the
 * search field bound to the lazily held filter state. Neither part is wrapped in the theme here.
 * Each runs only when the composer's shouldExecute allows it and skips its group otherwise.
 */
package app.presentation;

import com.lanviren.taxi.android.presentation.view.RegionPickerActivity;

import app.core6.Composer;
import app.events3.SearchFieldContent;
import app.lazy.Lazy;
import app.section.ComposeSection;
import app.text2.FilteredTextState;
import app.text2.TextField2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RegionPickerContent implements Function2 {
    public final int screenId;
    public final RegionPickerActivity activity;

    public RegionPickerContent(RegionPickerActivity activity, int screenId) {
        this.screenId = screenId;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int screenId = this.screenId;
        // Always false, so each test is (changed & 3) != 2; changed = 2 or 6 gives false, and 0, 1
        // or 3 gives true.
        boolean z = false;
        RegionPickerActivity activity = this.activity;
        // screenId selects which part of the screen this lambda renders
        switch (screenId) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    int defaultFlag = RegionPickerActivity.DEFAULT_FLAG;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : z)) {
                        // Fills the third argument with the search field, a slot that the other
                        // screens' headers leave null.
                        ComposeSection.Header(null, activity.title(), (TextField2) ((Lazy) activity.searchField).getValue(), null, composer, 0, 25);
                    } else {
                        composer.skipCurrentGroup();
                    }
                    return Unit.INSTANCE;
                }
            // Any screenId other than 0 ends up here, including negative values.
            default:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    int defaultFlag = RegionPickerActivity.DEFAULT_FLAG;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : z)) {
                        SearchFieldContent.SearchField((FilteredTextState) ((Lazy) activity.filterState).getValue(), null, false, false, composer, 0);
                    } else {
                        composer.skipCurrentGroup();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
