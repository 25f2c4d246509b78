/*
 * A composable-style `Function2` for `UserInfoActivity`, selected by `kind`. Kind 0 calls
 * `ThemeSurface.show` with a kind-1 instance of this class, built from the same activity and
 * offset and passed through `RuntimeSupport.rememberNode`, as its content. Any other kind resolves
 * ten lazily provided dependencies from the activity and passes them with `offset` to
 * `ContentRenderer.render`. In both branches the composer is asked first, `skip` is called when it
 * declines, and `Unit` is always returned.
 */
package app.userinfo;

import com.lanviren.taxi.android.presentation.view.userinfo.UserInfoActivity;
import app.core6.Composer;
import content.ContentRenderer;
import app.text2.ChoiceItem;
import app.text2.FilteredTextState;
import app.text2.ImageItem;
import app.text2.LabelItem;
import form.TextField2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.Lazy;
import app.runtime.RuntimeSupport;
import theme.ThemeSurface;

public final class UserInfoContent implements Function2 {
    public final float offset;
    public final UserInfoActivity activity;
    public final int kind;

    public UserInfoContent(UserInfoActivity activity, float offset, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.offset = offset;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        switch (this.kind) {
            case 0: {
                Composer c = (Composer) a;
                int flags = ((Integer) b).intValue();
                int defaultCode = UserInfoActivity.DEFAULT_CODE;
                // `activeFlag` is the low bit of `flags`. `compose` is false only when the two low
                // bits equal binary 10. For example, flags 2 gives 0 and false, flags 0 gives 0
                // and true, and flags 3 gives 1 and true.
                int activeFlag = flags & 0x1;
                boolean compose = (flags & 0x3) != 0x2;
                if (c.shouldRender(activeFlag, compose)) {
                    // The inner instance carries this instance's activity and offset, so both
                    // levels render the same data.
                    ThemeSurface.show(null, null, 0L, null, RuntimeSupport.rememberNode(-1678713902, new UserInfoContent(this.activity, this.offset, 1), c), c, 0xC00000, 0x7F);
                } else {
                    c.skip();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer c = (Composer) a;
                int flags = ((Integer) b).intValue();
                int defaultCode = UserInfoActivity.DEFAULT_CODE;
                int activeFlag = flags & 0x1;
                boolean compose = (flags & 0x3) != 0x2;
                if (c.shouldRender(activeFlag, compose)) {
                    // Each `Lazy.getValue` creates its dependency on first access and returns the
                    // same object afterwards.
                    TextField2 textField = (TextField2) ((Lazy) this.activity.dependency21).getValue();
                    ImageItem image = (ImageItem) ((Lazy) this.activity.dependency22).getValue();
                    FilteredTextState filteredState = (FilteredTextState) ((Lazy) this.activity.dependency28).getValue();
                    FilteredTextState filteredState2 = (FilteredTextState) ((Lazy) this.activity.dependency29).getValue();
                    LabelItem label = (LabelItem) ((Lazy) this.activity.dependencyZero).getValue();
                    // The argument order differs from the dependencies' numbering, so any edit
                    // must follow `render`'s parameter positions, not the field names.
                    ContentRenderer.render(
                            textField,
                            image,
                            filteredState,
                            filteredState2,
                            (ChoiceItem) ((Lazy) this.activity.dependency27).getValue(),
                            (TextField2) ((Lazy) this.activity.dependency25).getValue(),
                            (TextField2) ((Lazy) this.activity.dependency26).getValue(),
                            (FilteredTextState) ((Lazy) this.activity.dependency24).getValue(),
                            (LabelItem) ((Lazy) this.activity.dependency23).getValue(),
                            label,
                            this.offset,
                            c,
                            0);
                } else {
                    c.skip();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
