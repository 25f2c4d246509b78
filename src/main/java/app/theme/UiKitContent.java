/*
 * Adapts a composable lambda into a function of a composer and change flags, with kind choosing
 * the wrapper. Kind 0 reads the current UiKitColors from the composition, converts them with
 * toMaterialColors and hands them with content to ThemedTheme.ThemedContent. Kind 1 passes content
 * to ThemeHost.wrapWithTheme, and any other kind passes it to DocumentTypeRegistry.wrapContent.
 */
package app.theme;

import app.runtime.ComposableLambda;

import documents.DocumentTypeRegistry;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.ui.theme.ThemedTheme;

import app.core6.ComposeUtils;
import app.core6.Composer;

/**
 * Every branch of invoke returns Unit.INSTANCE.
 */
public final class UiKitContent implements Function2 {
    public final int kind;
    public final ComposableLambda content;

    /**
     * Always builds kind 0.
     */
    public UiKitContent(
            ComposableLambda content
    ){
        this.kind = 0;
        this.content = content;
    }

    @Override
    public final Object invoke(
            Object composerArg,
            Object changedArg
    ){
        switch(kind){
            case 0 :{
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                // The first argument is bit 0 of changed; the second is true unless the low two
                // bits equal 2. When shouldRender returns false, the group is skipped instead of
                // drawn.
                if(composer.shouldRender(
                        changed & 1,
                        (changed & 3) != 2)){
                    UiKitColors colors = (UiKitColors) composer.consume(UiKitStyles.uiKitStyle);
                    ThemedTheme.ThemedContent(
                            colors.toMaterialColors(),
                            null,
                            ThemeHost.defaultTheme,
                            content,
                            composer,
                            384);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1 :{
                Composer composer = (Composer) composerArg;
                // changedArg is ignored here; the flags come from ComposeUtils.updateFlags(7).
                int flags = ComposeUtils.updateFlags(7);
                ThemeHost.wrapWithTheme(
                        content,
                        composer,
                        flags);
                return Unit.INSTANCE;
            }
        }
        Composer composer = (Composer) composerArg;
        int flags = ComposeUtils.updateFlags(7);
        DocumentTypeRegistry.wrapContent(
                content,
                composer,
                flags);
        return Unit.INSTANCE;
    }

    public UiKitContent(ComposableLambda content, int dump, int kind) {
        this.kind = kind;
        this.content = content;
    }
}
