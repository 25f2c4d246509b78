/*
 * Composed modifier that turns a minimum and maximum line count into height bounds. It resolves
 * the text style for the layout direction, resolves its font, and measures a one-line and a
 * two-line sample, using their difference as the height of each extra line. Each stage is
 * remembered and redone only when its inputs change. With counts 1 and Integer.MAX_VALUE it
 * returns the plain modifier without measuring.
 */
package app.compose.ui;

import functions.TriFunction;

import app.chain.Chain;
import app.chain.ModifierFactory;

import app.core6.Composer;
import app.core6.ComposerDefaults;
import app.core6.EmptyMarker;
import app.core6.StringState;

import app.decode.TextStyleSet;
import app.decode.TextUnitUtils;
import app.decode.Annotation2;

import units.ColorHolder;
import unit.LayoutDirection;

import locals.ContentColorLocal;

import parsing.FareValue;
import parsing.FareTypeValue;
import parsing.FamilySpec;
import parsing.ResolverFactory;
import parsing.ResolverFactoryImpl;
import parsing.WeightSpec;

public final class LinesModifier implements TriFunction {
  public final int minLines;
  public final int maxLines;

  public final TextStyleSet textLayoutInput;

  public LinesModifier(int minLines, int maxLines, TextStyleSet textLayoutInput) {
    this.minLines = minLines;
    this.maxLines = maxLines;
    this.textLayoutInput = textLayoutInput;
  }

  @Override
  public Object apply(Object obj, Object composer, Object changed) {

    Chain modifier = (Chain) obj;
    Composer $composer = (Composer) composer;
    ((Number) changed).intValue();
    $composer.startReplaceGroup(408240218);
    int minLineCount = this.minLines;
    int maxLineCount = this.maxLines;
    // The counts are checked before the early return, so even the default pair is validated.
    TextSegmenter.checkLines(minLineCount, maxLineCount);
    ModifierFactory base = ModifierFactory.DEFAULT;
    // Neither bound applies, so nothing is measured or remembered, but the replace group must
    // still be closed before returning.
    if (minLineCount == 1 && maxLineCount == Integer.MAX_VALUE) {
      $composer.endReplaceGroup(false);
      return base;
    }

    ColorHolder colorHolder = (ColorHolder) $composer.consume(ContentColorLocal.COLOR_HOLDER);
    ResolverFactory resolverFactory =
        (ResolverFactory) $composer.consume(ContentColorLocal.RESOLVER_FACTORY);
    LayoutDirection layoutDirection = (LayoutDirection) $composer.consume(ContentColorLocal.LAYOUT_DIRECTION);

    TextStyleSet textConfig = this.textLayoutInput;

    // The non-short-circuit | makes every changed() call run each time. The composer reads these
    // in slot order, so skipping one would shift the slots read after it.
    boolean styleInvalid = $composer.changed(textConfig) | $composer.changedInt(layoutDirection.ordinal());
    Object rememberedStyle = $composer.rememberedValue();
    EmptyMarker empty = ComposerDefaults.EMPTY;
    if (styleInvalid || rememberedStyle == empty) {
      rememberedStyle = TextUnitUtils.resolve(textConfig, layoutDirection);
      $composer.updateRememberedValue(rememberedStyle);
    }

    TextStyleSet styleConfig = (TextStyleSet) rememberedStyle;

    boolean fontInvalid = $composer.changed(resolverFactory)
        | $composer.changed(styleConfig);
    Object drawModifier = $composer.rememberedValue();
    if (fontInvalid || drawModifier == empty) {
      Annotation2 foundation = styleConfig.style;

      FamilySpec fontWeight = foundation.family;
      WeightSpec useFiling = foundation.weight;
      // A missing weight falls back to WeightSpec.DEFAULT, a missing fare to 0 and a missing fare
      // type to 0xFFFF before the font is resolved.
      WeightSpec filing = useFiling == null ? WeightSpec.DEFAULT : useFiling;

      FareValue weightRaw = foundation.fare;
      int weight = weightRaw != null ? weightRaw.value : 0;
      FareTypeValue surfaceVariantRaw = foundation.fareType;
      int surfaceVariant = surfaceVariantRaw != null ? surfaceVariantRaw.value : 0xFFFF;
      drawModifier = ((ResolverFactoryImpl) resolverFactory).resolve(fontWeight, filing, weight, surfaceVariant);
      $composer.updateRememberedValue(drawModifier);
    }

    // The remembered font state is read again before each measurement, so a change in its value
    // invalidates both cached heights.
    StringState surfaceVariant$delegate = (StringState) drawModifier;
    Object fontValue = surfaceVariant$delegate.getValue();
    boolean explicitValue = $composer.changed(colorHolder)
        | $composer.changed(resolverFactory)
        | $composer.changed(textConfig)
        | $composer.changedInt(layoutDirection.ordinal());
    boolean oneLineInvalid = $composer.changed(fontValue) | explicitValue;

    Object oneLine = $composer.rememberedValue();
    if (oneLineInvalid || oneLine == empty) {
      // Only the low 32 bits of the measured long are kept, as the one-line height h.
      oneLine = (int) (MeasureAdapter.measure(
                           styleConfig, colorHolder, resolverFactory, MeasureAdapter.SAMPLE_TEXT, 1) &
                       4294967295L);
      $composer.updateRememberedValue(oneLine);
    }

    int h = ((Number) oneLine).intValue();
    Object fontValue2 = surfaceVariant$delegate.getValue();
    boolean explicitValue2 = $composer.changed(colorHolder)
        | $composer.changed(resolverFactory)
        | $composer.changed(textConfig)
        | $composer.changedInt(layoutDirection.ordinal());
    boolean twoLinesInvalid = $composer.changed(fontValue2) | explicitValue2;

    Object twoLines = $composer.rememberedValue();
    if (twoLinesInvalid || twoLines == empty) {
      String loadPlaceHolder = MeasureAdapter.SAMPLE_TEXT;
      // Two copies of the sample joined by a newline and measured with 2 lines give the two-line
      // height.
      twoLines = (int) (MeasureAdapter.measure(
                            styleConfig,
                            colorHolder,
                            resolverFactory,
                            loadPlaceHolder + "\n" + loadPlaceHolder,
                            2) &
                        4294967295L);
      $composer.updateRememberedValue(twoLines);
    }

    // Extra height that each line after the first adds.
    int lineHeight = ((Number) twoLines).intValue() - h;
    Integer maxHeight = null;
    Integer minHeight;
    // For example, h 20 and a two-line height of 36 give lineHeight 16. Then minLines 3 yields (3
    // − 1) × 16 + 20 = 52, and maxLines 1 yields 20. A minimum of 1 or an unlimited maximum stays
    // null.
    if (minLineCount == 1) {
      minHeight = null;
    } else {
      minHeight = (minLineCount - 1) * lineHeight + h;
    }
    if (maxLineCount != Integer.MAX_VALUE) {
      maxHeight = (maxLineCount - 1) * lineHeight + h;
    }

    // Null bounds become Float.NaN, and set bounds are converted through colorHolder.scale before
    // being applied to the base modifier.
    Chain result = androidx.compose.foundation.layout.c_2.d(
        base,
        minHeight != null ? colorHolder.scale(minHeight.intValue()) : Float.NaN,
        maxHeight != null ? colorHolder.scale(maxHeight.intValue()) : Float.NaN);

    $composer.endReplaceGroup(false);
    return result;
  }
}
