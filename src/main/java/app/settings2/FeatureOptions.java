/*
 * Exposes ItemKind's constants as a shared Kotlin EnumEntries list built once at class load.
 */
package app.settings2;

import app.items.ItemKind;

public abstract class FeatureOptions {
    public static final kotlin.enums.EnumEntries featureOptions = kotlin.enums.EnumEntriesKt.enumEntries(ItemKind.values());
}
