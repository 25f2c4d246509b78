/*
 * Shared function that, on each call, converts a fixed int through ColorUtils.fromInt and wraps
 * the resulting long in a new DurationMillisValue.
 */
package app.compose.ui;

import graphics.ColorUtils;
import graphics.DurationMillisValue;

import kotlin.jvm.functions.Function0;

public final class DefaultSizeProvider implements Function0 {
  public static final DefaultSizeProvider instance = new DefaultSizeProvider();

  @Override
  public Object invoke() {
    long value = ColorUtils.fromInt(1308617531);
    return new DurationMillisValue(value);
  }
}
