/*
 * Composable lambda for the personal info screen, picked by ordinal. Ordinal 0 renders a
 * ThemedSurface whose content is a remembered ContentComposer with ordinal 1 and the same activity
 * and scale. That nested instance renders PersonalInfoContent from the activity's lazy phone,
 * avatar, birth date, email, name, aad and documents holders. Both branches skip their content
 * when the composer says nothing needs recomposing.
 */
package app.di2;

import com.lanviren.taxi.android.presentation.view.info.PersonalInfoActivity;

import app.core6.Composer;

import app.info.PersonalInfoContent;

import app.runtime.RuntimeSupport;

import app.ui.theme.ThemedSurface;

import kotlin.Lazy;

import app.text2.FilteredTextState;
import app.text2.ImageItem;
import app.text2.LabelItem;
import app.text2.TextField2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentComposer implements Function2 {

    public final int ordinal;

    /**
     * The scale reaches PersonalInfoContent.render unchanged through the nested ordinal 1
     * instance.
     */
    public final float mFloat1;

    public final PersonalInfoActivity mActivity;

    public ContentComposer(PersonalInfoActivity activity, float scale, int ordinal) {
        this.ordinal = ordinal;
        mActivity = activity;
        mFloat1 = scale;
    }

    @Override
    public final Object invoke(Object obj1, Object obj2) {
        int ordinal = this.ordinal;
        float scale = mFloat1;
        Composer composer = (Composer) obj1;
        PersonalInfoActivity activity = mActivity;
        switch (ordinal) {
            case 0: {
                int flags = (Integer) obj2;
                int i = PersonalInfoActivity.defaultFlags;
                // either 1 or 0
                int lockMask = flags & 1;
                // The low bit of flags goes in as the first argument. The second is true unless
                // the two low bits equal 2: flags 2 gives false, while 0, 1 or 3 give true.
                if (composer.shouldCompose(lockMask, (flags & 3) != 2)) {
                    // The nested instance is built with ordinal 1 so that the surface content
                    // takes the default branch. The key 1151218259 and the composer go to
                    // rememberNode together with it.
                    ThemedSurface.render(null, null, 0L, null, RuntimeSupport.rememberNode(1151218259, new ContentComposer(activity, scale, 1), composer), composer, 12582912, 127);
                } else {
                    composer.skipContent();
                }
                return Unit.INSTANCE;
            }
            default: {
                int j = (Integer) obj2;
                int defaultFlags = PersonalInfoActivity.defaultFlags;
                // either 1 or 0
                int lockMask = j & 1;
                if (composer.shouldCompose(lockMask, (j & 3) != 2)) {
                    // Each holder is read through kotlin.Lazy.getValue, so the first render
                    // creates any value not yet built. The trailing 0 is passed as the changed
                    // flags.
                    PersonalInfoContent.render((LabelItem) ((Lazy) activity.phone).getValue(), (ImageItem) ((Lazy) activity.avatar).getValue(),
                            (LabelItem) ((Lazy) activity.birthDate).getValue(), (FilteredTextState) ((Lazy) activity.email).getValue(),
                            (FilteredTextState) ((Lazy) activity.name).getValue(), (TextField2) ((Lazy) activity.aad).getValue(),
                            (TextField2) ((Lazy) activity.documents).getValue(), scale, composer, 0);
                } else {
                    composer.skipContent();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
