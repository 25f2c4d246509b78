/*
 * One lambda class whose kind, fixed by its three shared instances, selects the body. Kind 0 adds
 * a draw modifier tinted with the current theme color. Kinds 1 and 2 run the given content under
 * the composer's skip rules.
 */
package app.compose.ui;

import theme.ColorValue;
import theme.ThemeLocals;

import app.core6.Composer;
import app.core6.ComposerDefaults;

import app.chain.Chain;
import app.chain.ModifierFactory;

import app.elevation.TintLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import functions.TriFunction;

public final class LambdaDispatcher implements TriFunction {
  public static final LambdaDispatcher drawLambda = new LambdaDispatcher(0);
  public static final LambdaDispatcher contentLambda = new LambdaDispatcher(1);
  public static final LambdaDispatcher overlayLambda = new LambdaDispatcher(2);

  /**
   * Every kind other than 0 and 1 takes the default branch, the same as kind 2.
   */
  public final int kind;

  public LambdaDispatcher(int kind) { this.kind = kind; }

  @Override
  public Object apply(Object obj, Object composer, Object startRestartGroup) {
    switch (this.kind) {
    case 0: {
      Chain modifierx = (Chain)obj;
      Composer composerx = (Composer)composer;
      ((Number)startRestartGroup).intValue();

      composerx.startReplaceGroup(-2126899193);

      long value =
          ((ColorValue)composerx.consume(ThemeLocals.COLOR)).value;
      // The tint lambda is remembered and is rebuilt only on first composition or when the theme
      // color changes.
      boolean changed = composerx.changedLong(value);
      Object rememberedValue = composerx.rememberedValue();
      if (changed || rememberedValue == ComposerDefaults.EMPTY) {
        rememberedValue = new TintLambda(value, 3);
        composerx.updateRememberedValue(rememberedValue);
      }

      Function1 block3 = (Function1)rememberedValue;

      Chain res2 = modifierx.then(androidx.compose.ui.draw.a_2.b(ModifierFactory.DEFAULT, block3));
      composerx.endReplaceGroup(false);
      return res2;
    }
    case 1: {
      Function2 content = (Function2)obj;
      Composer $composer = (Composer)composer;
      int $changed = ((Number) startRestartGroup).intValue();

      // When the bits under mask 6 carry no caller info, the composer is asked whether the content
      // changed: 4 means changed, 2 means the same. For example, $changed 0 with unchanged content
      // becomes 2.
      if ((($changed & 6) == 0)) {
        $changed |= $composer.changedInstance(content) ? 4 : 2;
      }
      // For example, flags 18 give (18 & 0x13) == 18, so the second argument is false and the
      // group may be skipped, while flags 6 give 2, so it is true. Only the bits under 0xe are
      // passed on to the content.
      if ($composer.shouldExecute($changed & 1, ($changed & 0x13) != 18)) {
        content.invoke($composer, ($changed & 0xe));
      } else {
        $composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
    }
    default: {
      Function2 content = (Function2)obj;
      Composer $composer = (Composer)composer;
      int $changed = ((Number) startRestartGroup).intValue();

      if ((($changed & 6) == 0)) {
        $changed |= $composer.changedInstance(content) ? 4 : 2;
      }
      if ($composer.shouldExecute($changed & 1, ($changed & 0x13) != 18)) {
        content.invoke($composer, ($changed & 0xe));
      } else {
        $composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
      }

    }
  }
}
