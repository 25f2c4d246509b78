package app.customer.screens;

import widget.WidgetType;

/**
 * Builds a lookup table from WidgetType ordinals to case numbers once, when the class is first
 * used.
 */
public abstract class ItemTypeSwitchMap
{
	// Maps enum ordinals to switch case labels.
	public static final int[] $SwitchMap$widget$WidgetType;

	static
	{
		final int[] array = new int[WidgetType.values().length];
		try
		{
			// Only ordinal 2 gets case 1; every other ordinal stays 0.
			array[2] = 1;
		}
		catch (final NoSuchFieldError e)
		{
		}
		$SwitchMap$widget$WidgetType = array;
	}
}
