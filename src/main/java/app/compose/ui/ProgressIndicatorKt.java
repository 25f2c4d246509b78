/*
 * Composables for an indicator box and a circular progress indicator. Each opens a restart group,
 * computes dirty flags from what changed, then runs or skips its body. Each registers a recompose
 * callback that calls it again with the same arguments.
 */
package app.compose.ui;

import theme.ProgressState;

import app.chain.Chain;
import app.chain.ModifierComposer;
import app.chain.ModifierFactory;
import app.chain.Placement;

import app.core6.Composer;
import app.core6.ComposerDefaults;
import app.core6.ScopeUpdate;

import app.runtime.RuntimeSupport;

import boxes.BoxLayout;
import boxes.BoxRecompose;

import sections.ComposeSection;

import handlers.ClickHandler;

import semantics.PropertyModifier;

import kotlin.jvm.functions.Function1;

public abstract class ProgressIndicatorKt {
  public static final float strokeWidth = 25;
  /**
   * Derived from the stroke width: 25 × 2 / 2.4142137 ≈ 20.71.
   */
  public static final float indicatorSize =
      strokeWidth * 2.0F / 2.4142137F;

  public static final void CircularProgressIndicator(ProgressState
          progress,
      Chain modifier,
      long trackColor,
      Composer composer,
      int changed,
      int defaultMask) {
    composer.startRestartGroup(1776202187);
    // 4 or 2 records whether progress changed, 32 or 16 whether the modifier changed, and 128 is
    // always set for the track color; the caller's bits are merged in.
    int l =
        (composer.changed(progress) ? 4 : 2) | changed | (composer.changed(modifier) ? 32 : 16)
        | 128;
    // For example, unchanged progress (2), unchanged modifier (16) and 128 give 146, so the second
    // argument is false and the composer may skip the body.
    if (composer.shouldExecute(l & 1, (l & 147) != 146)) {
      composer.startDefaults();
      int dirty;
      // The supplied trackColor is kept when bit 1 is set and defaults are still valid, or when
      // bit 4 of defaultMask is clear; otherwise the default replaces it.
      if ((changed & 1) != 0 && !composer.defaultsInvalid()) {
        composer.skipToGroupEnd();
        // Both branches clear the track color bits (896) from the dirty flags.
        dirty = l & ~896;
      } else {
        dirty = l & ~896;
        if ((defaultMask & 4) != 0) {
          trackColor = 9205357640488583168L;
        }
      }

      composer.endDefaults();
      // Only the progress bits go on. A value of 4 means progress changed, which rebuilds the
      // remembered ClickHandler.
      int progressFlags = dirty & 14;
      boolean progressChanged = progressFlags == 4;
      Object $this$rememberedValue$iv = composer.rememberedValue();
      if (progressChanged || $this$rememberedValue$iv == ComposerDefaults.EMPTY) {
        $this$rememberedValue$iv = new ClickHandler(progress, 3);
        composer.updateRememberedValue($this$rememberedValue$iv);
      }

      Chain this_$iv = PropertyModifier.withProperties(
          modifier,
          (Function1)$this$rememberedValue$iv);
      ComposeSection.show(
          progress,
          Placement.DEFAULT,
          RuntimeSupport.rememberNode(
              -1653527038,
              new IndicatorContent(
                  trackColor,
                  this_$iv),
              composer),
          composer,
          progressFlags | 0x1b0);
    } else {
      composer.skipToGroupEnd();
    }

    ScopeUpdate end = composer.endRestartGroup();
    if (end != null) {
      // The callback stores the track color as resolved above, so a restart reuses that value
      // rather than the original argument.
      end.onRecompose = new IndicatorRecompose(progress,
                                               modifier,
                                               trackColor,
                                               changed,
                                               defaultMask);
    }
  }

  public static final void ProgressIndicatorBox(Chain modifier,
                                                Composer composer, int changed,
                                                int defaultMask) {
    composer.startRestartGroup(694251107);
    // Bit 0 of defaultMask means no modifier was given: 6 is ORed into the flags and the default
    // modifier is used.
    int useDefaultModifier = defaultMask & 1;
    int l;
    if (useDefaultModifier != 0) {
      l = changed | 6;
    } else {
      l = (composer.changed(modifier) ? 4 : 2) | changed;
    }

    if (composer.shouldExecute(l & 1, (l & 3) != 2)) {
      if (useDefaultModifier != 0) {
        modifier = ModifierFactory.DEFAULT;
      }

      Chain sized = androidx.compose.foundation.layout.c_2.j(
          modifier, indicatorSize, strokeWidth);
      Chain drawn = ModifierComposer.composed(sized, LambdaDispatcher.drawLambda);
      BoxLayout.draw(
          composer,
          drawn);
    } else {
      composer.skipToGroupEnd();
    }

    ScopeUpdate scope = composer.endRestartGroup();
    if (scope != null) {
      scope.onRecompose = new BoxRecompose(modifier, changed, defaultMask);
    }
  }
}
