/*
 * Captures nine content values. When invoked with a Composer, it hands all of them, together with
 * that composer, to ComposeUtils.ContentLayout from app.ui.util. The constructor's flags argument
 * is not kept.
 */
package app.presentation;

import app.core6.Composer;
import app.mode.AppMode;
import app.slots.ContentSlot;
import app.slots.OptionalAction;
import app.text2.ToggleField;
import app.ui.util.ComposeUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeContentLambda2 implements Function2 {
    public final ContentSlot header;
    public final ContentSlot body;
    public final ContentSlot footer;
    public final ContentSlot actions;
    public final ToggleField theme;
    public final OptionalAction onBack;
    public final OptionalAction onNext;
    public final ContentSlot onRetry;
    public final AppMode dataSource;

    public ComposeContentLambda2(ContentSlot header, ContentSlot body, ContentSlot footer, ContentSlot actions, ToggleField theme, OptionalAction onBack, OptionalAction onNext, ContentSlot onRetry, AppMode dataSource, int flags) {
        this.header = header;
        this.body = body;
        this.footer = footer;
        this.actions = actions;
        this.theme = theme;
        this.onBack = onBack;
        this.onNext = onNext;
        this.onRetry = onRetry;
        this.dataSource = dataSource;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The flags given to ContentLayout come from app.core6.ComposeUtils.unwrapValue(1) on
        // every call, not from the changed argument or the constructor.
        int updatedFlags = app.core6.ComposeUtils.unwrapValue(1);
        ComposeUtils.ContentLayout(header, body, this.footer, this.actions, this.theme, this.onBack, this.onNext, this.onRetry, this.dataSource, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
